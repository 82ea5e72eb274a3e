package com.privolix.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean isDebug = false;
  public static final String applicationId = "com.privolix.base";
  public static final String buildType = "release";
}
