// Stand-in for the image-loading library (not served), under the names the app calls: an image request's builder.
package BbBbb971b2b;

import android.content.Context;
import android.widget.ImageView;
import request.ImageRequest;

public final class A8Add156ddd_2 {
    public static final class A24Annnn8n_2 {
        private final ImageRequest.Builder builder;
        /** The picture's address. */
        public Object A442Aggggg8_4;

        public A24Annnn8n_2(Context context) {
            builder = new ImageRequest.Builder(context);
        }

        /** The view that shows the picture. */
        public A24Annnn8n_2 B644aa2Baaa(ImageView target) {
            builder.target(target);
            return this;
        }

        /** The transformations (rounded corners). */
        public A24Annnn8n_2 BBwww3562ww(Object... transformations) {
            builder.transformations(transformations);
            return this;
        }

        public ImageRequest A856qqqAq8q() {
            builder.data = A442Aggggg8_4;
            return builder.build();
        }
    }
}
