package MelneNex

/** What a web page does with a link the user taps: nothing, open it in place, or hand it to another app. */
object LoadModes {
    const val MODE_BLOCK = 0
    const val MODE_LOAD = 1
    const val MODE_EXTERNAL = 2
}
