/*
 * Holds one page of recommended games. djl is a single string for the whole page, while data lists
 * each game with its link, title, logo, label, text and click count.
 */
package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * One page of recommended games (queryPageInfo); djl is how many people play now.
 */
public class RecommendEntity {

    /**
     * Kept as a string, so it is shown as sent rather than formatted as a number.
     */
    private String djl;
    private List<DataBean> data;

    public String getDjl() {
        return djl;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Link of the game.
         */
        private String url;
        private String title;
        private String logo;
        private String label;
        private String content;
        /**
         * Click count, shown as a 99+/999+ badge.
         */
        private int cNumber;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getLabel() {
            return label;
        }

        public String getContent() {
            return content;
        }

        public int getCNumber() {
            return cNumber;
        }
    }
}
