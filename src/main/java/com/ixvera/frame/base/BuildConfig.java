package com.ixvera.frame.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvera.frame.base";
  public static final String BUILD_TYPE = "release";
  /**
   * 后台主机地址
   */
  public static final String HOST = "https://app.backend.example/";
  /**
   * 后台接口基础路径
   */
  public static final String PATH = "penguinplanet-app/api/v1/";
  public static final String TOKEN_KEY = "token";
}
