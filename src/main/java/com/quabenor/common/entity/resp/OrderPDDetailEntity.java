/*
 * Holds a detail response: a flat record of ids, int fields, counters, price, reward, member and
 * time fields, plus an ordered list of TaskStepsBean step entries, all reached through plain
 * getters and setters. Most of its fields match HomeTastEntity.DataBean in name and type, but the
 * two classes share no supertype, so a field added or retyped in one must be changed in the other
 * by hand. This class adds fmiMemberName, fmiMemberPhone, totalReward and taskSteps, and lacks
 * daTimeLimit, memberIcon, rTimeLimit and tcId. Neither class here implements Serializable.
 */
package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * 接手人详情--接手人页面头部信息
 * @ClassName OrderPDDetailEntity
 */
public class OrderPDDetailEntity {

    /**
     * getCNumber and getRNumber capitalize the second letter, so JavaBeans introspection derives
     * the properties CNumber and RNumber rather than the field names cNumber and rNumber.
     */
    private int cNumber;
    /**
     * Time fields are kept as unparsed strings, so comparing them or doing date arithmetic needs
     * the caller to parse them in the producer's format.
     */
    private String createTime;
    private String endTime;
    private String fmiMemberName;
    /**
     * Member name and phone are plain strings with no formatting or validation here; the getters
     * return exactly what was set.
     */
    private String fmiMemberPhone;
    private int helpId;
    private int id;
    /**
     * The is-prefixed fields are ints, not booleans. They read 0 when unset, and no code here
     * limits them to particular values.
     */
    private int isOrderTaking;
    private int isRefresh;
    private int isRefreshLabel;
    private int isTop;
    private int isTopLabel;
    private int number;
    private int rNumber;
    private int restrictiveRules;
    private int status;
    private String tcName;
    private String title;
    /**
     * totalReward and unitPrice are Strings, so totals or products need parsing first, and this
     * class does not relate totalReward to unitPrice or number.
     */
    private String totalReward;
    private String ttLogo;
    private String ttTitle;
    private int typeId;
    private String unitPrice;
    private String updateTime;
    /**
     * Stays null until it is set. setTaskSteps stores the given list reference without copying it,
     * so later changes to that list show through getTaskSteps.
     */
    private List<TaskStepsBean> taskSteps;

    public int getIsOrderTaking() {
        return isOrderTaking;
    }

    public void setIsOrderTaking(int isOrderTaking) {
        this.isOrderTaking = isOrderTaking;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCNumber() {
        return cNumber;
    }

    public void setCNumber(int cNumber) {
        this.cNumber = cNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFmiMemberName() {
        return fmiMemberName;
    }

    public void setFmiMemberName(String fmiMemberName) {
        this.fmiMemberName = fmiMemberName;
    }

    public String getFmiMemberPhone() {
        return fmiMemberPhone;
    }

    public void setFmiMemberPhone(String fmiMemberPhone) {
        this.fmiMemberPhone = fmiMemberPhone;
    }

    public int getHelpId() {
        return helpId;
    }

    public void setHelpId(int helpId) {
        this.helpId = helpId;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getIsRefreshLabel() {
        return isRefreshLabel;
    }

    public void setIsRefreshLabel(int isRefreshLabel) {
        this.isRefreshLabel = isRefreshLabel;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsTopLabel() {
        return isTopLabel;
    }

    public void setIsTopLabel(int isTopLabel) {
        this.isTopLabel = isTopLabel;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getRNumber() {
        return rNumber;
    }

    public void setRNumber(int rNumber) {
        this.rNumber = rNumber;
    }

    public int getRestrictiveRules() {
        return restrictiveRules;
    }

    public void setRestrictiveRules(int restrictiveRules) {
        this.restrictiveRules = restrictiveRules;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTcName() {
        return tcName;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(String totalReward) {
        this.totalReward = totalReward;
    }

    public String getTtLogo() {
        return ttLogo;
    }

    public void setTtLogo(String ttLogo) {
        this.ttLogo = ttLogo;
    }

    public String getTtTitle() {
        return ttTitle;
    }

    public void setTtTitle(String ttTitle) {
        this.ttTitle = ttTitle;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<TaskStepsBean> getTaskSteps() {
        return taskSteps;
    }

    public void setTaskSteps(List<TaskStepsBean> taskSteps) {
        this.taskSteps = taskSteps;
    }

    /**
     * Static nested step record. stepNumber is a separate int and nothing here sorts the list by
     * it, so steps keep the order they were added in; taskId is likewise not checked against the
     * outer id.
     */
    public static class TaskStepsBean {

        private String content;
        private String createTime;
        private String detailed;
        private int id;
        private int stepNumber;
        private int taskId;
        private String updateTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDetailed() {
            return detailed;
        }

        public void setDetailed(String detailed) {
            this.detailed = detailed;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStepNumber() {
            return stepNumber;
        }

        public void setStepNumber(int stepNumber) {
            this.stepNumber = stepNumber;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
