package com.quabenor.common.entity.req;

/**
 * A type or sort choice of the task list's drop-down menus.
 */
public class TaskTypeSortEntity {

    private int id;
    private String name;

    public TaskTypeSortEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
