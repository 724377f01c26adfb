/*
 * Mirrors the task detail JSON: taskInfo wraps the taskSteps list, and only the innermost step
 * class has getters, for its text and image URL.
 */
package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * A task's detail (getTaskDetailData) with its steps.
 */
public class TaskDetailEntity {

    private TaskInfoBean taskInfo;

    public static class TaskInfoBean {
        private List<TaskStepsBean> taskSteps;

        public static class TaskStepsBean {
            private String content;
            /**
             * Image URL of the step.
             */
            private String detailed;

            public String getContent() {
                return content;
            }

            public String getDetailed() {
                return detailed;
            }
        }
    }
}
