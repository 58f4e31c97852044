// Stand-in for the image-loading library (not served): the HTTP client factories the loader fetches with.
package imagefactory;

import okhttp3.OkHttpClient;

public final class ImageFactories {
    private ImageFactories() {}

    public static class OkHttpFactory {
        private OkHttpClient client;

        public synchronized OkHttpClient client() {
            if (client == null) client = new OkHttpClient();
            return client;
        }
    }
}
