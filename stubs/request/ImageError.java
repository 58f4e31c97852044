// Stand-in for the image-loading library (not served): why a picture did not load.
package request;

public final class ImageError {
    public final Throwable throwable;

    public ImageError(Throwable throwable) {
        this.throwable = throwable;
    }
}
