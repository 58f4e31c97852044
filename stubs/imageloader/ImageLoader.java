// Stand-in for the image-loading library (not served): the image loader the app builds, with its config.
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

import request.ImageError;
import request.ImageRequest;
import request.ImageResult;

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
        if (request.listener != null) request.listener.onStart(request);
        new Thread(() -> {
            // Fetches with java.net.URL rather than the configured OkHttp client, so the config
            // and debug flag change nothing here.
            try (InputStream in = new URL(request.data.toString()).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new java.io.IOException("not a picture: " + request.data);
                main.post(() -> {
                    request.target.setImageBitmap(bitmap);
                    if (request.listener != null) {
                        request.listener.onSuccess(request, new ImageResult(request.target.getDrawable()));
                    }
                });
            } catch (Exception e) {
                // No picture: the target keeps what it shows
                if (request.listener != null) main.post(() -> request.listener.onError(request, new ImageError(e)));
            }
        }).start();
    }

    public void submit(ImageRequest request) {
        enqueue(request);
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
