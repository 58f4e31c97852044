// Stand-in for the image-loading library (not served): a request for one image, shown in its target view.
package request;

import android.content.Context;
import android.widget.ImageView;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final ImageView target;
    public final Listener listener;

    private ImageRequest(Builder builder) {
        context = builder.context;
        data = builder.data;
        target = builder.target;
        listener = builder.listener;
    }

    /** Told how the request went. */
    public interface Listener {
        void onStart(ImageRequest request);

        void onSuccess(ImageRequest request, ImageResult result);

        void onError(ImageRequest request, ImageError result);

        void onCancel(ImageRequest request);
    }

    public static final class Builder {
        private final Context context;
        public Object data;
        public Listener listener;
        private ImageView target;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in shows the picture as loaded: the transformations (rounded corners) are kept, not drawn. */
        public Builder transformations(Object... transformations) {
            return this;
        }

        public Builder target(ImageView target) {
            this.target = target;
            return this;
        }

        public Builder into(ImageView target) {
            return target(target);
        }

        public Builder transform(Object... transformations) {
            return transformations(transformations);
        }

        /** The stand-in shows the picture at once, without the fade-in. */
        public Builder fade(boolean fade) {
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
