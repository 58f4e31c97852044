// Stand-in for the image-loading library (not served): the app's shared image loader.
package imageloader;

import android.content.Context;

public final class ImageLoaders {
    private static ImageLoader loader;

    public static synchronized ImageLoader imageLoader(Context context) {
        if (loader == null) {
            loader = new ImageLoader.Builder(context).build();
        }
        return loader;
    }

    public static ImageLoader get(Context context) {
        return imageLoader(context);
    }
}
