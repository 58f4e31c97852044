// Stand-in for the image-loading library (not served): the GIF decoder option for Android P and later.
package options;

public final class PostApiOptions {
    public static final class Config {
    }
}
