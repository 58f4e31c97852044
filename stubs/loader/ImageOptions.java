// Stand-in for the image-loading library (not served): the decoder options a loader is built with.
package loader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageOptions {
    public final List<Object> options;

    private ImageOptions(Builder builder) {
        options = Collections.unmodifiableList(new ArrayList<>(builder.options));
    }

    public static final class Builder {
        private final List<Object> options = new ArrayList<>();

        public Builder addOption(Object option) {
            options.add(option);
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
