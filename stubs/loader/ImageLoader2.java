// Stand-in for the image-loading library (not served): the loader that shows an animated resource in a view.
package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import request.GifRequest;

public final class ImageLoader2 {
    public final Context context;
    public final ImageOptions options;

    private ImageLoader2(Builder builder) {
        context = builder.context;
        options = builder.options;
    }

    /** Shows the request's resource in its target; the stand-in draws the first frame. */
    public void load(GifRequest request) {
        if (request.target == null || request.resourceId == 0) return;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), request.resourceId);
        if (bitmap != null) request.target.setImageBitmap(bitmap);
    }

    public static final class Builder {
        private final Context context;
        private ImageOptions options = new ImageOptions.Builder().build();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder options(ImageOptions options) {
            this.options = options;
            return this;
        }

        public ImageLoader2 build() {
            return new ImageLoader2(this);
        }
    }
}
