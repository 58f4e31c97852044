package webclient

typealias NavigationClientBase = android.webkit.WebViewClient
typealias ChromeClientBase = android.webkit.WebChromeClient
typealias ErrorClientBase = android.webkit.WebViewClient

// the names the web fragment (core/feedback/FeedbackFragment) gives the page's listener and navigation client
typealias PageListener = MelneNex.WebPageListener
typealias WebClient = MelneNex.NavigationClient
