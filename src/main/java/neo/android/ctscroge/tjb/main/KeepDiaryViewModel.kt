/*
 * Keeps diary entries as one Gson JSON array under a single preferences key and turns that string
 * back into DiaryEntry lists. saveEntry reads the whole list, appends one entry and rewrites the
 * string, so each save decodes and re-encodes everything. loadSortedEntries is the read path the
 * list screen uses and orders entries by time, descending.
 */
package neo.android.ctscroge.tjb.main

import android.app.Application
import app.home.DiaryEntry
import app.session.DateTimeUtils
import app.strings.StringCodec
import com.b.w.mobile.ui.core.BaseViewModel
import com.google.gson.Gson
import prefs.PrefsHolder
import com.google.gson.reflect.TypeToken

class KeepDiaryViewModel(application: Application) : BaseViewModel(application) {

    // Orders entries newest first.
    private class ReverseTimeComparator : Comparator<DiaryEntry> {
        override fun compare(o1: DiaryEntry, o2: DiaryEntry): Int {
            return o2.time.compareTo(o1.time)
        }
    }

    fun saveEntry(time: Long, content: String) {
        // If Gson returns null, for example for stored text null, the save starts from a fresh
        // list.
        val items = loadEntries() ?: mutableListOf()
        items.add(DiaryEntry(time, content))
        val json = Gson().toJson(items)
        PrefsHolder.store().putString(StringCodec.decode("", ""), json)
    }

    fun loadRawEntries(): String {
        return PrefsHolder.store().getString(StringCodec.decode("", ""), "")
    }

    fun loadEntries(): MutableList<DiaryEntry>? {
        val json = loadRawEntries()
        // With nothing stored yet, callers get zero entries rather than null.
        if (json.isEmpty()) return mutableListOf()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DiaryEntry objects instead of maps.
        val type = object : TypeToken<List<DiaryEntry>>() {}.type
        return Gson().fromJson<MutableList<DiaryEntry>>(json, type)
    }

    fun loadSortedEntries(): MutableList<DiaryEntry>? {
        // sortedWith returns a new list; entries with times 5, 9 and 7 come back as 9, 7, 5.
        return loadEntries()?.sortedWith(ReverseTimeComparator())?.toMutableList()
    }

    fun sampleEntries(): List<DiaryEntry> {
        return listOf(DiaryEntry(DateTimeUtils.clock.now(), StringCodec.decode("", "")))
    }

}
