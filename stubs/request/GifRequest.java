// Stand-in for the image-loading library (not served): a request for an animated resource, shown in its target view.
package request;

import android.content.Context;
import android.widget.ImageView;

public final class GifRequest {
    public final Context context;
    public final int resourceId;
    public final ImageView target;

    private GifRequest(Builder builder) {
        context = builder.context;
        resourceId = builder.resourceId;
        target = builder.target;
    }

    public static final class Builder {
        private final Context context;
        private int resourceId;
        private ImageView target;

        public Builder(Context context) {
            this.context = context;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public Builder into(ImageView target) {
            this.target = target;
            return this;
        }

        public GifRequest build() {
            return new GifRequest(this);
        }
    }
}
