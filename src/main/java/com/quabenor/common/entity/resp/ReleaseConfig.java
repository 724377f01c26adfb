/*
 * Holds a set of configuration values, every one a String, with one plain getter and setter each.
 * Numeric or time settings such as TASK_REFRESH or TASK_SHZC_TIME must be parsed by the caller,
 * and a value that is never set stays null rather than taking a default. Accessors keep the
 * upper-case underscore spelling (getTASK_TOP), so JavaBeans introspection derives property names
 * identical to the field names. It implements Serializable without a serialVersionUID, so changing
 * its fields alters the computed id.
 */
package com.quabenor.common.entity.resp;

import java.io.Serializable;

/**
 * @ClassName ReleaseConfig
 */
public class ReleaseConfig implements Serializable {

    /**
     * TASK_SHZC_TIME : 审核暂停时间
     * TASK_REFRESH   : 重复刷新次数
     * TASK_SQZC_TIME : 申请暂停时间
     */

    private String TASK_A_MAID; //安卓端广告默认任务ID

    private String TASK_DA_TIME_LIMIT;

    private String TASK_R_TIME_LIMIT;

    private String TASK_TOP;  //广告置顶配置

    private String TASK_SHZC_TIME;

    private String TASK_REFRESH;

    private String TASK_SQZC_TIME;


    public String getTASK_SQZC_TIME() {
        return TASK_SQZC_TIME;
    }

    public void setTASK_SQZC_TIME(String TASK_SQZC_TIME) {
        this.TASK_SQZC_TIME = TASK_SQZC_TIME;
    }

    public String getTASK_REFRESH() {
        return TASK_REFRESH;
    }

    public void setTASK_REFRESH(String TASK_REFRESH) {
        this.TASK_REFRESH = TASK_REFRESH;
    }

    public String getTASK_SHZC_TIME() {
        return TASK_SHZC_TIME;
    }

    public void setTASK_SHZC_TIME(String TASK_SHZC_TIME) {
        this.TASK_SHZC_TIME = TASK_SHZC_TIME;
    }

    public String getTASK_A_MAID() {
        return TASK_A_MAID;
    }

    public void setTASK_A_MAID(String TASK_A_MAID) {
        this.TASK_A_MAID = TASK_A_MAID;
    }

    public String getTASK_DA_TIME_LIMIT() {
        return TASK_DA_TIME_LIMIT;
    }

    public void setTASK_DA_TIME_LIMIT(String TASK_DA_TIME_LIMIT) {
        this.TASK_DA_TIME_LIMIT = TASK_DA_TIME_LIMIT;
    }

    public String getTASK_R_TIME_LIMIT() {
        return TASK_R_TIME_LIMIT;
    }

    public void setTASK_R_TIME_LIMIT(String TASK_R_TIME_LIMIT) {
        this.TASK_R_TIME_LIMIT = TASK_R_TIME_LIMIT;
    }

    public String getTASK_TOP() {
        return TASK_TOP;
    }

    public void setTASK_TOP(String TASK_TOP) {
        this.TASK_TOP = TASK_TOP;
    }
}
