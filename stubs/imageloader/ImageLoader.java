// Stand-in for the image-loading library (not served): the image loader the app builds, with its config.
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

import request.ImageRequest;

public final class ImageLoader {
    public final Context context;
    public final boolean debug;
    public final ImageLoaderConfig config;

    private ImageLoader(Builder builder) {
        context = builder.context;
        debug = builder.debug;
        config = builder.config;
    }

    /** Fetches the request's URL off the main thread and shows the picture in its target. */
    public void enqueue(ImageRequest request) {
        if (request.data == null || request.target == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(request.data.toString()).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) main.post(() -> request.target.setImageBitmap(bitmap));
            } catch (Exception ignored) {
                // No picture: the target keeps what it shows
            }
        }).start();
    }

    public static final class Builder {
        private final Context context;
        private boolean debug;
        private ImageLoaderConfig config = new ImageLoaderConfig.Builder().build();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setConfig(ImageLoaderConfig config) {
            this.config = config;
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(this);
        }
    }
}
