package com.quabenor.common.entity;

/**
 * UI event posted by BaseVM: _code says what happened, _type is the request's httpType, _tag
 * marks server notices ("server_response_tag") and _obj carries the message text, if any.
 */
public class CommonUI {

    public int _code;
    public int _type;
    public String _tag;
    public Object _obj;

    public CommonUI(int code, int type, String tag) {
        this._code = code;
        this._type = type;
        this._tag = tag;
    }

    public CommonUI(int code, int type, String tag, Object obj) {
        this(code, type, tag);
        this._obj = obj;
    }
}
