package com.quabenor.common.entity.resp;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * Banners of a page (getBanner).
 */
public class BannerEntity {

    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class BannerBean extends SimpleBannerInfo {
        private String image;
        /**
         * Page background colour as "#RRGGBB"; may be empty.
         */
        private String color;
        /**
         * JSON text {"title":…,"path":…}.
         */
        private String path;
        /**
         * "1" opens path as a web page.
         */
        private String code;

        @Override
        public Object getXBannerUrl() {
            return image;
        }

        public String getImage() {
            return image;
        }

        public String getColor() {
            return color;
        }

        public String getPath() {
            return path;
        }

        public String getCode() {
            return code;
        }
    }
}
