package app.browser

typealias BaseWebChromeClient = android.webkit.WebChromeClient
