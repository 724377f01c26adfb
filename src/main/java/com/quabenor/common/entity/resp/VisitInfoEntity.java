/*
 * Holds visit totals and a list of per-member entries as plain fields with getters and setters.
 * The outer class keeps the totals, some as Strings and some as ints, while each
 * TalentVisitListBean holds one member's icon, id, name, visit count and income. Nothing is
 * validated or computed, and values pass through unchanged.
 */
package com.quabenor.common.entity.resp;

import java.io.Serializable;
import java.util.List;

public class VisitInfoEntity {
    private String darenPeopleNum;
    private String jianglijinbi;
    private String visitCode;
    private int visitedCount;
    private int visitedReward;

    /**
     * Null until setTalentVisitList runs, and the setter keeps the caller's list reference, so
     * later changes to that list show through getTalentVisitList().
     */
    private List<TalentVisitListBean> talentVisitList;

    public String getDarenPeopleNum() {
        return darenPeopleNum;
    }

    public void setDarenPeopleNum(String darenPeopleNum) {
        this.darenPeopleNum = darenPeopleNum;
    }

    public String getJianglijinbi() {
        return jianglijinbi;
    }

    public void setJianglijinbi(String jianglijinbi) {
        this.jianglijinbi = jianglijinbi;
    }

    public String getVisitCode() {
        return visitCode;
    }

    public void setVisitCode(String visitCode) {
        this.visitCode = visitCode;
    }

    public int getVisitedCount() {
        return visitedCount;
    }

    public void setVisitedCount(int visitedCount) {
        this.visitedCount = visitedCount;
    }

    public int getVisitedReward() {
        return visitedReward;
    }

    public void setVisitedReward(int visitedReward) {
        this.visitedReward = visitedReward;
    }

    public List<TalentVisitListBean> getTalentVisitList() {
        return talentVisitList;
    }

    public void setTalentVisitList(List<TalentVisitListBean> talentVisitList) {
        this.talentVisitList = talentVisitList;
    }

    /**
     * Only this nested class is Serializable, so single entries can be passed where Serializable
     * is required, while a whole VisitInfoEntity cannot be serialized this way.
     */
    public static class TalentVisitListBean implements Serializable{

        private String memberIcon;
        private String memberId;
        private String memberName;
        private int visitCount;
        /**
         * Income is a String while visitCount is an int, so summing income across entries means
         * parsing each visitIncome.
         */
        private String visitIncome;

        public String getMemberIcon() {
            return memberIcon;
        }

        public void setMemberIcon(String memberIcon) {
            this.memberIcon = memberIcon;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getVisitCount() {
            return visitCount;
        }

        public void setVisitCount(int visitCount) {
            this.visitCount = visitCount;
        }

        public String getVisitIncome() {
            return visitIncome;
        }

        public void setVisitIncome(String visitIncome) {
            this.visitIncome = visitIncome;
        }
    }
}
