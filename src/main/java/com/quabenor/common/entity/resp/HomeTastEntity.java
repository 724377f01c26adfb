/*
 * Holds a response made of an int count and a list of DataBean records, each a flat set of ids,
 * int fields, counters, a price and time strings with plain get/set access. No method computes or
 * checks anything: every accessor reads or writes one field, so values come back exactly as they
 * were set. Both classes implement Serializable without declaring serialVersionUID, so the JVM
 * derives one from the class shape, and adding, removing or retyping a field makes earlier
 * serialized copies unreadable.
 */
package com.quabenor.common.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName HomeTastEntity
 * @Description 首页
 */
public class HomeTastEntity implements Serializable {

    /**
     * count is stored separately from data, and nothing here keeps it equal to data.size(); if it
     * is never set it stays 0.
     */
    private int count;
    /**
     * Stays null until setData is called, so callers that iterate it need a null check. The setter
     * keeps the caller's list reference and getData returns that same list, so a change made
     * through either side shows in both.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no enclosing HomeTastEntity; it is Serializable itself,
     * which lets a list of these be serialized along with the outer object.
     */
    public static class DataBean implements Serializable {

        /**
         * Every time value is kept as a raw string with no parsing or format check here, so
         * ordering, comparing or doing date arithmetic on them is left to the caller.
         */
        private String createTime;
        private String updateTime;
        private String daTimeLimit;   //电脑端限制时间
        private String tcName;
        private String endTime;
        private int helpId;
        /**
         * The int ids, flags and counters default to 0 when never set, so a 0 cannot be told apart
         * from a missing value.
         */
        private int id;
        private int isOrderTaking;
        private int isRefresh;
        private int isTop;
        private int number;
        private int restrictiveRules;
        private int status;
        private int tcId;
        private String title;
        private String ttLogo;
        private String memberIcon;   //会员头像
        private String ttTitle;
        private int typeId;
        /**
         * unitPrice is a String, so arithmetic needs parsing first, and text comparison does not
         * follow numeric order ("10" sorts before "9").
         */
        private String unitPrice;
        private int rNumber;
        private String rTimeLimit  ; //刷新期限时间
        private int cNumber;
        private int isTopLabel;
        private int isRefreshLabel;

        public String getMemberIcon() {
            return memberIcon;
        }

        public void setMemberIcon(String memberIcon) {
            this.memberIcon = memberIcon;
        }

        public int getIsOrderTaking() {
            return isOrderTaking;
        }

        public void setIsOrderTaking(int isOrderTaking) {
            this.isOrderTaking = isOrderTaking;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getHelpId() {
            return helpId;
        }

        public void setHelpId(int helpId) {
            this.helpId = helpId;
        }
        public int getIsTopLabel() {
            return isTopLabel;
        }

        public void setIsTopLabel(int isTopLabel) {
            this.isTopLabel = isTopLabel;
        }


        /**
         * Because the accessor capitalizes the second letter (getCNumber), JavaBeans introspection
         * derives the property name CNumber, not cNumber; getRNumber and getRTimeLimit do the same
         * for rNumber and rTimeLimit. Renaming these accessors changes the derived property name.
         */
        public int getCNumber() {
            return cNumber;
        }

        public void setCNumber(int cNumber) {
            this.cNumber = cNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getIsRefreshLabel() {
            return isRefreshLabel;
        }

        public void setIsRefreshLabel(int isRefreshLabel) {
            this.isRefreshLabel = isRefreshLabel;
        }

        public String getDaTimeLimit() {
            return daTimeLimit;
        }

        public void setDaTimeLimit(String daTimeLimit) {
            this.daTimeLimit = daTimeLimit;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTtTitle() {
            return ttTitle;
        }

        public void setTtTitle(String ttTitle) {
            this.ttTitle = ttTitle;
        }

        public String getTcName() {
            return tcName;
        }

        public void setTcName(String tcName) {
            this.tcName = tcName;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getIsRefresh() {
            return isRefresh;
        }

        public void setIsRefresh(int isRefresh) {
            this.isRefresh = isRefresh;
        }

        public String getTtLogo() {
            return ttLogo;
        }

        public void setTtLogo(String ttLogo) {
            this.ttLogo = ttLogo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public String getRTimeLimit() {
            return rTimeLimit;
        }

        public void setRTimeLimit(String rTimeLimit) {
            this.rTimeLimit = rTimeLimit;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getTcId() {
            return tcId;
        }

        public void setTcId(int tcId) {
            this.tcId = tcId;
        }

        public int getRestrictiveRules() {
            return restrictiveRules;
        }

        public void setRestrictiveRules(int restrictiveRules) {
            this.restrictiveRules = restrictiveRules;
        }

        public int getRNumber() {
            return rNumber;
        }

        public void setRNumber(int rNumber) {
            this.rNumber = rNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
