/*
 * Compile-time constants marking a non-debug release build and the SDK package prefix.
 */
package app.ads.build;

public final class BuildConstants {
    public static final boolean IS_DEBUG = false;
    public static final String SDK_PACKAGE = "com.b.w";
    public static final String BUILD_TYPE = "release";
}
