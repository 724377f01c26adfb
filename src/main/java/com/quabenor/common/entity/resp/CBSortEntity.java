package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * The coin ranking's current period (chongbangxinxi): period number, the reward for each rank
 * and the user's own standing.
 */
public class CBSortEntity {

    private int dangqianqishu;
    /**
     * Reward of rank i+1 at index i.
     */
    private List<PaihangjiangliBean> paihangjiangli;
    private MyinfoBean myinfo;

    public int getDangqianqishu() {
        return dangqianqishu;
    }

    public void setDangqianqishu(int dangqianqishu) {
        this.dangqianqishu = dangqianqishu;
    }

    public List<PaihangjiangliBean> getPaihangjiangli() {
        return paihangjiangli;
    }

    public MyinfoBean getMyinfo() {
        return myinfo;
    }

    public static class PaihangjiangliBean {
        private String money;

        public String getMoney() {
            return money;
        }
    }

    public static class MyinfoBean {
        private String memberId;
        private String memberIcon;
        private String memberName;
        private String money;

        public String getMemberId() {
            return memberId;
        }

        public String getMemberIcon() {
            return memberIcon;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMoney() {
            return money;
        }
    }
}
