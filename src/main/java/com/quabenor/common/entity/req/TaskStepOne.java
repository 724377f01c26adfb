package com.quabenor.common.entity.req;

/**
 * One step of a task being published; serialised into releaseTask's taskSteps array.
 * stepNumber is 1 (what to do) or 2 (proof to upload); detailed is an address, a text or an
 * image URL.
 */
public class TaskStepOne {

    private int stepNumber;
    private String content;
    private String detailed;

    public TaskStepOne(int stepNumber, String content, String detailed) {
        this.stepNumber = stepNumber;
        this.content = content;
        this.detailed = detailed;
    }

    public String getContent() {
        return content;
    }

    public String getDetailed() {
        return detailed;
    }
}
