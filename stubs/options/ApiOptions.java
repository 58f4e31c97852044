// Stand-in for the image-loading library (not served): the GIF decoder option for Android before P.
package options;

public final class ApiOptions {
    public static final class Options {
    }
}
