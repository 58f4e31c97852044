// Stand-in for the image-loading library (not served): the image loader the app builds, with its config.
package imageloader;

import android.content.Context;

public final class ImageLoader {
    public final Context context;
    public final boolean debug;
    public final ImageLoaderConfig config;

    private ImageLoader(Builder builder) {
        context = builder.context;
        debug = builder.debug;
        config = builder.config;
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
