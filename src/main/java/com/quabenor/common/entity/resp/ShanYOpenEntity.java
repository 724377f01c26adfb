/*
 * Wraps one String field with a getter and setter; the field is null until set, and because it is
 * text it must be compared as a string.
 */
package com.quabenor.common.entity.resp;

import java.io.Serializable;

/**
 * @ClassName ShanYOpenEntity
 */
public class ShanYOpenEntity implements Serializable {
    private String yijiandenglukaiguan;//闪验是否开启

    public String getYijiandenglukaiguan() {
        return yijiandenglukaiguan;
    }

    public void setYijiandenglukaiguan (String yijiandenglukaiguan) {
        this.yijiandenglukaiguan = yijiandenglukaiguan;
    }
}
