package com.ralsarix.multipurposeapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "latest.punjabi.videos.songs";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "2.0.2";

  public static final String FLAVOR = "punjabi_video_songs";
}
