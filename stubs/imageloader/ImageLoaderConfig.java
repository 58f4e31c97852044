// Stand-in for the image-loading library (not served): how the loader fetches images.
package imageloader;

import imagefactory.ImageFactories;

public final class ImageLoaderConfig {
    /**
     * Held only; this stub's ImageLoader never fetches through it.
     */
    public final ImageFactories.OkHttpFactory httpFactory;

    private ImageLoaderConfig(Builder builder) {
        httpFactory = builder.httpFactory;
    }

    public static final class Builder {
        private ImageFactories.OkHttpFactory httpFactory = new ImageFactories.OkHttpFactory();

        public Builder setHttpFactory(ImageFactories.OkHttpFactory httpFactory) {
            this.httpFactory = httpFactory;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
