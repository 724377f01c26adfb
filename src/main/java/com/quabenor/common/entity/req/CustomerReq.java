package com.quabenor.common.entity.req;

/**
 * Chat request sent as JSON over the websocket; type is a MainUtil.ChatReqType code, to is the
 * agent's id (null lets the server pick one).
 */
public class CustomerReq {

    private int type;
    private String to;
    private String info;

    public void setType(int type) {
        this.type = type;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
