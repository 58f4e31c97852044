/*
 * These are compile-time constants, so they are inlined into callers, and changing one means
 * recompiling every class that reads it.
 */
package ad.adapter;

public final class AdConstants {

    public static final boolean DEBUG = false;

    public static final String TENCENT_PACKAGE = "com.b.w.ad.tencent";

    /*
     * Build type
     */
    public static final String BUILD_TYPE = "release";
}
