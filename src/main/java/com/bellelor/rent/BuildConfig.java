package com.bellelor.rent;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bellelor.rent";
  public static final String BUILD_TYPE = "release";
}
