package com.quabenor.common.entity.resp;

import org.litepal.crud.LitePalSupport;

/**
 * A word the user searched for, kept in the local database.
 */
public class SearchHistoryEntity extends LitePalSupport {

    private int id;
    private String ci;

    /**
     * For rows read back from the database.
     */
    public SearchHistoryEntity() {
    }

    public SearchHistoryEntity(String ci) {
        this.ci = ci;
    }

    public String getCi() {
        return ci;
    }
}
