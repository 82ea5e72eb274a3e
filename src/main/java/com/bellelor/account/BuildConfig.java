package com.bellelor.account;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.bellelor.account";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
