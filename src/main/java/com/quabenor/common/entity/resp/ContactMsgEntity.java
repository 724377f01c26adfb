package com.quabenor.common.entity.resp;

import org.litepal.crud.LitePalSupport;

/**
 * A chat or notice message kept in the local database. type holds the socket's ChatRespType
 * (or ChatReqType for messages the user sent); info is the text, "img=<url>" for a picture, or
 * a notice's JSON. moreThan hides the time line when the message follows the previous one
 * closely.
 */
public class ContactMsgEntity extends LitePalSupport {

    private int id;
    private String date;
    private String from;
    private String info;
    private String to;
    private int type;
    private boolean mine;
    private boolean moreThan;

    public ContactMsgEntity() {
    }

    public ContactMsgEntity(String date, String from, String info, String to, int type) {
        this.date = date;
        this.from = from;
        this.info = info;
        this.to = to;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public boolean isMoreThan() {
        return moreThan;
    }

    public void setMoreThan(boolean moreThan) {
        this.moreThan = moreThan;
    }
}
