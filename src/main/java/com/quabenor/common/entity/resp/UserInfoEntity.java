/*
 * Holds a user's profile and balance data as one nested bean inside a thin wrapper: UserInfoEntity
 * carries a single UserInfoBean reference. Callers read through getUserInfo() and then the bean's
 * getters. Nothing is computed, checked or copied, so each setter stores exactly what it receives.
 * Money and coin amounts are kept as Strings and the counters as ints, so any arithmetic needs
 * parsing by the caller. No state is shared beyond each instance's own fields, and no call order
 * is required.
 */
package com.quabenor.common.entity.resp;

public class UserInfoEntity {

    /**
     * Null until setUserInfo is called, so getUserInfo() can return null and callers should check
     * it before reading the bean.
     */
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested class, so it can be created on its own with new UserInfoEntity.UserInfoBean()
     * without an outer instance.
     */
    public static class UserInfoBean {

        /**
         * These String fields start as null when never set, and an amount such as "12.50" must be
         * parsed before it can be added or compared numerically.
         */
        private String userState;
        private String recomCode;
        private String visitCode;
        private String goldCoin;
        private String totalMoney;
        private String tmoney;
        private String profitsMoney;
        private String cashMoney;
        private String memberName;
        private String memberPhone;
        private String device;
        private String memberIcon;
        /**
         * The int counters default to 0, so callers cannot tell an unset value from a real zero.
         */
        private int friendNum;
        private int paidanshu;
        private int jiedanshu;
        /**
         * Held as an int, not a boolean, and its setter accepts any int without a range check.
         */
        private int isUpdatePassword;
        private int yaoqingCoin;
        private String openId;
        /**
         * The only field with an initializer, so it reads "0" when never set, though
         * setTodayCoin(null) can still make it null.
         */
        private String todayCoin = "0";

        public String getTodayCoin() {
            return todayCoin;
        }

        public void setTodayCoin(String todayCoin) {
            this.todayCoin = todayCoin;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getMemberIcon() {
            return memberIcon;
        }

        public void setMemberIcon(String memberIcon) {
            this.memberIcon = memberIcon;
        }

        public String getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(String cashMoney) {
            this.cashMoney = cashMoney;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public String getGoldCoin() {
            return goldCoin;
        }

        public void setGoldCoin(String goldCoin) {
            this.goldCoin = goldCoin;
        }

        public int getIsUpdatePassword() {
            return isUpdatePassword;
        }

        public void setIsUpdatePassword(int isUpdatePassword) {
            this.isUpdatePassword = isUpdatePassword;
        }

        public int getJiedanshu() {
            return jiedanshu;
        }

        public void setJiedanshu(int jiedanshu) {
            this.jiedanshu = jiedanshu;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public int getPaidanshu() {
            return paidanshu;
        }

        public void setPaidanshu(int paidanshu) {
            this.paidanshu = paidanshu;
        }

        public String getProfitsMoney() {
            return profitsMoney;
        }

        public void setProfitsMoney(String profitsMoney) {
            this.profitsMoney = profitsMoney;
        }

        public String getRecomCode() {
            return recomCode;
        }

        public void setRecomCode(String recomCode) {
            this.recomCode = recomCode;
        }

        public String getTmoney() {
            return tmoney;
        }

        public void setTmoney(String tmoney) {
            this.tmoney = tmoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getUserState() {
            return userState;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }

        public String getVisitCode() {
            return visitCode;
        }

        public void setVisitCode(String visitCode) {
            this.visitCode = visitCode;
        }

        public int getYaoqingCoin() {
            return yaoqingCoin;
        }

        public void setYaoqingCoin(int yaoqingCoin) {
            this.yaoqingCoin = yaoqingCoin;
        }
    }
}
