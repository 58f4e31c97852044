package core

import text.StringTable

/** The hidden label followed by the slot id. */
object SlotLogFormat {
    fun format(text: String, key: String, builder: StringBuilder, slotId: Int): String =
        builder.append(StringTable.decode(text, key)).append(slotId).toString()
}
