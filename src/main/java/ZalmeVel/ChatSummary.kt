/*
 * Holds an image resource id, name and description; toString joins them between strings from
 * StringTable and ends with a parenthesis.
 */
package ZalmeVel

import strings.StringTable

data class ChatSummary(val imageRes: Int, val name: String, val description: String) {

  override fun toString() = buildString {
    append(StringTable.lookup("", ""))
    append(imageRes)
    append(StringTable.lookup("", ""))
    append(name)
    append(StringTable.lookup("", ""))
    append(description)
    append(')')
  }
}
