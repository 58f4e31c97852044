// Stand-in for the image-loading library (not served): a loaded picture.
package request;

import android.graphics.drawable.Drawable;

public final class ImageResult {
    public final Drawable drawable;

    public ImageResult(Drawable drawable) {
        this.drawable = drawable;
    }
}
