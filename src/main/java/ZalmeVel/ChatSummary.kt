package ZalmeVel

import strings.StringTable

data class ChatSummary(val imageResId: Int, val name: String, val lastMessage: String) {

  override fun toString() = buildString {
    append(StringTable.lookup("", ""))
    append(imageResId)
    append(StringTable.lookup("", ""))
    append(name)
    append(StringTable.lookup("", ""))
    append(lastMessage)
    append(')')
  }
}
