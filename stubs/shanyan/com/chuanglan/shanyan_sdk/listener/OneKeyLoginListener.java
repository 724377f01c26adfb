// Stand-in for the one-key login SDK: answer of the login (1000 = token in the JSON result).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
