package com.quabenor.common.entity.resp;

/**
 * The login answer (raw JSON of the login calls); stored with SPUtil.putObject and read back
 * with AppUtil.getLoginResp.
 */
public class LoginEntity {

    private String user_id;
    private String access_token;

    public String getUser_id() {
        return user_id;
    }

    public String getAccess_token() {
        return access_token;
    }
}
