/*
 * Compile-time build constants: a release build type with debugging off, plus the application id.
 */
package bridge;

public final class AppConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.b.w.ad.topon";
  public static final String buildType = "release";
  public static final String planType = "";
}
