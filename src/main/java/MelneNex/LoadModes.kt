package MelneNex

import strings.Strings

object LoadModes {

    const val MODE_LOAD = 0      // Load URLs in WebView
    const val MODE_BLOCK = 1     // Block external URLs
    const val MODE_EXTERNAL = 2  // Open external URLs in external app
    val TAG_PRIMARY = Strings.get("", "")
    val TAG_SECONDARY = Strings.get("", "")
    val TAG_ACTION = Strings.get("", "")
    val TAG_ERROR = Strings.get("", "")
    val TAG_DEBUG = Strings.get("", "")
}
