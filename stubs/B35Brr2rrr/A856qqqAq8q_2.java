// Stand-in for the image-loading library (not served), under the names the app calls: an image loader.
package B35Brr2rrr;

import imageloader.ImageLoader;
import request.ImageRequest;

public final class A856qqqAq8q_2 {
    private final ImageLoader loader;

    A856qqqAq8q_2(ImageLoader loader) {
        this.loader = loader;
    }

    /** Loads the request's picture into its target. */
    public void A260Az8zzzz(ImageRequest request) {
        loader.enqueue(request);
    }
}
