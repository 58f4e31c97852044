package webclient

typealias NavigationClientBase = android.webkit.WebViewClient
typealias ChromeClientBase = android.webkit.WebChromeClient
