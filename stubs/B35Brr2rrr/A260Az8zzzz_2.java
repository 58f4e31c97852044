// Stand-in for the image-loading library (not served), under the names the app calls: the shared image loader.
package B35Brr2rrr;

import android.content.Context;
import imageloader.ImageLoaders;

public final class A260Az8zzzz_2 {
    public static A856qqqAq8q_2 A442Aggggg8(Context context) {
        return new A856qqqAq8q_2(ImageLoaders.imageLoader(context));
    }
}
