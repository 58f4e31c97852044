package rennotor;

public final class BaiduConstants {
    /** Debug build flag */
    public static final boolean DEBUG = false;

    /** Package name of this module */
    public static final String BAIDU_PACKAGE = "com.b.w.ad.baidu";

    /** Build type string */
    public static final String BUILD_TYPE = "release";
}
