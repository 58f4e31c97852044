package webhandler

// the names the web fragment (core/feedback/FeedbackFragment) gives the page's chrome client and its JavaScript object
typealias ActivityHandler = ZenleRel.WebChromeHandler
typealias DefaultCallback = ZenleRel.WebBridge
