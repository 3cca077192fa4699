package com.obdetia.dualiplugp2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obdetia.dualiplugp1";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "way";
  public static final int VERSION_CODE = 200;
  public static final String VERSION_NAME = "2.0.0";
  public static final String[] bleModel = {"Dual iPlug"};
  public static final boolean isRelease = true;
  public static final int buildNumber = 1;
  public static final boolean isLogEnable = true;
}
