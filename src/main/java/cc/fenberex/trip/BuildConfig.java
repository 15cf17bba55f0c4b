package cc.fenberex.trip;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cc.fenberex.trip";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "quamevo";
  public static final int VERSION_CODE = 480;
  public static final String VERSION_NAME = "4.8.0-release";
}
