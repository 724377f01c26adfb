package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * The user's scratch cards (getMemberGuaInfo): plays left, coins won so far and the cards on
 * offer.
 */
public class ScratchListEntity {

    private int remainTimes;
    private String allGuaGuaLeCoin;
    private List<GuaGualeTask> guagualeTaskList;

    public int getRemainTimes() {
        return remainTimes;
    }

    public String getAllGuaGuaLeCoin() {
        return allGuaGuaLeCoin;
    }

    public List<GuaGualeTask> getGuagualeTaskList() {
        return guagualeTaskList;
    }

    public static class GuaGualeTask {
        private String type;
        private String icon;

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }
    }
}
