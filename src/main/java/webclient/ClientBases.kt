package webclient

typealias NavigationClientBase = android.webkit.WebViewClient
typealias ChromeClientBase = android.webkit.WebChromeClient
typealias ErrorClientBase = android.webkit.WebViewClient
