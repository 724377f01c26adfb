/*
 * Models the answer for one taken order as nested classes that follow the JSON's shape. The top
 * level holds the order's own id, task id, state, proof and times. taskInfo nests the task with
 * its instruction steps, and events lists the order's event trail. There are no setters, so every
 * value comes from parsing and stays as sent.
 */
package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * One order the user took (queryMyOrderInfoDetail): its state, proof images, due time, the task
 * it belongs to and the order's event trail.
 */
public class OrderJDDetailEntity {

    private int id;
    /**
     * Id of the task the order was taken on, as opposed to id, which is the order's own id.
     */
    private int taskId;
    /**
     * A MainUtil.PDStateType code.
     */
    private int status;
    /**
     * Proof image URL sent with the order; empty before any upload.
     */
    private String vImgs;
    /**
     * Due and creation times arrive as strings, and nothing here parses them.
     */
    private String dueTime;
    private String createTime;
    private TaskInfoBean taskInfo;
    private List<EventsBean> events;

    public int getId() {
        return id;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }

    public String getVImgs() {
        return vImgs;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public TaskInfoBean getTaskInfo() {
        return taskInfo;
    }

    public List<EventsBean> getEvents() {
        return events;
    }

    /**
     * The task behind the order: its display title and logo, its price per order, and its order
     * counts and steps.
     */
    public static class TaskInfoBean {
        private String ttTitle;
        private String unitPrice;
        private String ttLogo;
        private String title;
        private int number;
        private int rNumber;
        private List<TaskStepsBean> taskSteps;

        public String getTtTitle() {
            return ttTitle;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getTtLogo() {
            return ttLogo;
        }

        public String getTitle() {
            return title;
        }

        public int getNumber() {
            return number;
        }

        public int getRNumber() {
            return rNumber;
        }

        public List<TaskStepsBean> getTaskSteps() {
            return taskSteps;
        }

        /**
         * One instruction step of the task, numbered by stepNumber.
         */
        public static class TaskStepsBean {
            private String content;
            private int stepNumber;
            private String detailed;

            public String getContent() {
                return content;
            }

            public int getStepNumber() {
                return stepNumber;
            }

            public String getDetailed() {
                return detailed;
            }
        }
    }

    public static class EventsBean {
        /**
         * A MainUtil.OrderEventType code; its title is the string "order_event_<eventType>".
         */
        private int eventType;
        /**
         * Text attached to the event, alongside its type code.
         */
        private String content;

        public int getEventType() {
            return eventType;
        }

        public String getContent() {
            return content;
        }
    }
}
