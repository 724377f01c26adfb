package com.quabenor.common.entity.resp;

/**
 * WeChat's answer to a sign-in request (from SendAuth.Resp); stateType says which screen asked
 * (1 login, 2 settings, 3 one-key login).
 */
public class WxAuthResp {

    private String code;
    private int stateType;

    public String getCode() {
        return code;
    }

    public int getStateType() {
        return stateType;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }
}
