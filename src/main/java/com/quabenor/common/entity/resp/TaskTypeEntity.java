package com.quabenor.common.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A group of task types (queryTaskClassTypeInfo); id is a MainUtil.TaskType code (hot,
 * recommended, custom).
 */
public class TaskTypeEntity {

    private int id;
    private List<TaskTypesBean> taskTypes;

    public int getId() {
        return id;
    }

    public List<TaskTypeEntity.TaskTypesBean> getTaskTypes() {
        return taskTypes;
    }

    /**
     * A task type a task can be published under, with its least unit price and least number of
     * orders. Passed between screens as an Intent extra.
     */
    public static class TaskTypesBean implements Serializable {
        private int id;
        private String title;
        private String logo;
        private String tUnitPrice;
        private int tNumber;

        public TaskTypesBean(int id, String title) {
            this.id = id;
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getTUnitPrice() {
            return tUnitPrice;
        }

        public int getTNumber() {
            return tNumber;
        }
    }
}
