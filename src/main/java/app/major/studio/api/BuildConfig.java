package app.major.studio.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "app.major.studio.api";
  public static final String BUILD_TYPE = "release";
  // The back-end address; the system property "app.host.url" points it elsewhere (the stand-in in runs and tests).
  public static final String HOST_URL = System.getProperty("app.host.url", "https://b2b.example/");
}
