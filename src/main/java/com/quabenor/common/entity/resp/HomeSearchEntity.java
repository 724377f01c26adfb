/*
 * Wraps the hot-search answer: a list under data, where each entry pairs an id with the word ci
 * shown to the user.
 */
package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * Hot search words (getHomeSearchHotCi).
 */
public class HomeSearchEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String ci;

        public int getId() {
            return id;
        }

        public String getCi() {
            return ci;
        }
    }
}
