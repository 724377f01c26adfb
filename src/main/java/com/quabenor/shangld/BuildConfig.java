package com.quabenor.shangld;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.quabenor.shangld";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "baidu";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.0.1";
    public static final boolean DEBUG = false;
}
