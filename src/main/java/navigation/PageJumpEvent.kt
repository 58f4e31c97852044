package navigation

/** Asks the main screen to show the page (a tab, or an activity) named by [key]. */
data class PageJumpEvent(val key: String)
