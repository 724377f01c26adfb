package com.quabenor.common.entity.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A message that came in over the chat socket; type is a MainUtil.ChatRespType code.
 */
public class ContactMsgResp {

    private int type;
    private String from;
    private String to;
    private String date;
    private InfoBean info;

    public int getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getDate() {
        return date;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * The message text.
         */
        private String info;
        /**
         * Number of agents online (answer to the online query).
         */
        private int size;
        /**
         * Messages left on the message board.
         */
        private List<LiuyanbanBean> liuyanban;

        public String getInfo() {
            return info;
        }

        public int getSize() {
            return size;
        }

        public List<LiuyanbanBean> getLiuyanban() {
            return liuyanban;
        }

        public static class LiuyanbanBean {
            @SerializedName("info")
            private String infoX;

            public String getInfoX() {
                return infoX;
            }
        }
    }
}
