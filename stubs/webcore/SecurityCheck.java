// Stand-in for the web container library the web pages build on (not served; its classes stand under
// invented names). It puts a WebView into the given container with the page's clients and JavaScript
// objects, loads the page, goes back in its history and follows the host's pause, resume and destroy.
package webcore;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.Fragment;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SecurityCheck {
    public enum SecurityCheckMode { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final Bridge bridge;
    private final Lifecycle lifecycle;

    private SecurityCheck(WebView webView, SecurityCheckMode mode) {
        this.webView = webView;
        this.bridge = new Bridge(webView, mode);
        this.lifecycle = new Lifecycle(webView);
    }

    public static Builder create(Fragment fragment) {
        return new Builder(fragment);
    }

    /** The JavaScript objects of the page, under their names. */
    public Bridge getBridge() { return bridge; }

    public Lifecycle getWebView() { return lifecycle; }

    /** Loads pages into the WebView (loadUrl, postUrl). */
    public WebView getUrlLoader() { return webView; }

    /** Goes back in the page's history; false when there is nowhere to go back to. */
    public boolean canGoBack() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public static final class Builder {
        private final Fragment fragment;
        private ViewGroup container;
        private ViewGroup.LayoutParams layoutParams;
        private WebChromeClient chromeClient;
        private WebViewClient webClient;
        private WebViewClient errorClient;
        private SecurityCheckMode mode = SecurityCheckMode.DEFAULT_CHECK;
        private final Map<String, Object> callbacks = new LinkedHashMap<>();

        Builder(Fragment fragment) { this.fragment = fragment; }

        public Builder setContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
            this.container = container;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder build() { return this; }

        public Builder setActivityHandler(WebChromeClient chromeClient) { this.chromeClient = chromeClient; return this; }

        public Builder setWebClient(WebViewClient webClient) { this.webClient = webClient; return this; }

        public Builder setErrorClient(WebViewClient errorClient) { this.errorClient = errorClient; return this; }

        public Builder setCheckMode(SecurityCheckMode mode) { this.mode = mode; return this; }

        public Builder registerCallback(String name, Object callback) { callbacks.put(name, callback); return this; }

        @SuppressLint("SetJavaScriptEnabled")
        public Ready resolve() {
            WebView view = new WebView(fragment.requireContext());
            view.getSettings().setJavaScriptEnabled(true);
            view.setWebViewClient(new Clients(webClient, errorClient));
            if (chromeClient != null) view.setWebChromeClient(chromeClient);
            container.addView(view, layoutParams);
            SecurityCheck check = new SecurityCheck(view, mode);
            for (Map.Entry<String, Object> entry : callbacks.entrySet()) check.bridge.put(entry.getKey(), entry.getValue());
            return new Ready(check);
        }
    }

    public static final class Ready {
        private final Loader factory;

        Ready(SecurityCheck check) { this.factory = new Loader(check); }

        public Loader getFactory() { return factory; }
    }

    /** {@code factory[url]} loads the url and gives the page. */
    public static final class Loader {
        private final SecurityCheck check;

        Loader(SecurityCheck check) { this.check = check; }

        public SecurityCheck get(String url) {
            check.webView.loadUrl(url);
            return check;
        }
    }

    public static final class Bridge {
        private final WebView webView;
        private final SecurityCheckMode mode;
        private final Map<String, Object> objects = new LinkedHashMap<>();

        Bridge(WebView webView, SecurityCheckMode mode) {
            this.webView = webView;
            this.mode = mode;
        }

        /** Adds a JavaScript object; in strict mode only one that marks its methods with @JavascriptInterface. */
        public void put(String name, Object object) {
            if (mode == SecurityCheckMode.STRICT_CHECK && !exposesMethods(object)) return;
            objects.put(name, object);
            webView.addJavascriptInterface(object, name);
        }

        public Object get(String name) { return objects.get(name); }

        private static boolean exposesMethods(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
            }
            return false;
        }
    }

    public static final class Lifecycle {
        private final WebView webView;

        Lifecycle(WebView webView) { this.webView = webView; }

        public void onPause() { webView.onPause(); }

        public void onResume() { webView.onResume(); }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    /** The page's navigation client, with load errors going to its error client. */
    private static final class Clients extends WebViewClient {
        private final WebViewClient webClient;
        private final WebViewClient errorClient;

        Clients(WebViewClient webClient, WebViewClient errorClient) {
            this.webClient = webClient != null ? webClient : new WebViewClient();
            this.errorClient = errorClient != null ? errorClient : new WebViewClient();
        }

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) { webClient.onPageStarted(view, url, favicon); }

        @Override public void onPageFinished(WebView view, String url) { webClient.onPageFinished(view, url); }

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) { return webClient.shouldOverrideUrlLoading(view, url); }

        @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) { return webClient.shouldOverrideUrlLoading(view, request); }

        @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { webClient.onReceivedSslError(view, handler, error); }

        @SuppressWarnings("deprecation")
        @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            errorClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
