package appdata

import strings.StringTable

// The asset the novice day tasks' database (BriveLinDatabase) is seeded from.
object AppContextHolder2 {
    fun getDatabase() = this

    fun taskData(): String = StringTable.text("", "")
}
