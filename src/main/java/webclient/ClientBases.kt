package webclient

// the names the web fragment (core/feedback/FeedbackFragment) gives the page's listener and navigation client
typealias PageListener = MelneNex.WebPageListener
typealias WebClient = MelneNex.NavigationClient
