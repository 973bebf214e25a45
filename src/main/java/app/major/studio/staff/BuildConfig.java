package app.major.studio.staff;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.major.studio.staff";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 474;
  public static final String VERSION_NAME = "1.0.324";
  // Fields from build type: release
  public static final String LID_FILES_HOST_URL = "https://files.host.example/app/";
}
