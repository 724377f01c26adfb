package com.quabenor.common.entity.resp;

/**
 * A reason a task can be reported for.
 */
public class TaskReportEntity {

    private int type;
    private String typeName;

    public TaskReportEntity(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
