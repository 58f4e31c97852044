package core

import strings.StringDecoder

// The asset the crossword's databases are seeded from.
class AppContextHolder(val assetName: String) {
    fun idiomSource() = this

    companion object {
        val companion = AppContextHolder(StringDecoder.decode("", ""))
    }
}
