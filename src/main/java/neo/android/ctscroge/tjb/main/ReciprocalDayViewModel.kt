/*
 * Keeps a list of DatedName entries as JSON in PreferenceStore. It seeds three fixed entries when
 * nothing is stored yet. Each read parses the stored JSON again with Gson, and saving appends one
 * entry and rewrites the whole list.
 */
package neo.android.ctscroge.tjb.main

import android.app.Application
import app.home.DatedName
import app.session.ServerClock
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.BaseViewModel
import com.google.gson.Gson
import prefs.PreferenceStore

class ReciprocalDayViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Timestamps are epoch milliseconds, so the first one falls before the other two.
     */
    fun getDefaultDates(): List<DatedName> {
        val list = arrayListOf<DatedName>()

        val date1 = DatedName(StringDecoder.decode("", ""), 1732982400000, )

        val date2 = DatedName(StringDecoder.decode("", ""), 1738339200000)

        val date3 = DatedName(StringDecoder.decode("", ""), 1749139200000)

        list.addAll(listOf(date1, date2, date3))

        return list
    }

    // Stored dates as JSON, falling back to the default dates
    fun getSavedDatesJson() : String {
        // This JSON is built on every call and is only returned when the preference key has no
        // value.
        val json = Gson().toJson(getDefaultDates())

        return PreferenceStore.getInstance().getString(
            StringDecoder.decode("", ""),
            json
        )
    }

    /**
     * get upcoming dates
     * */
    fun getUpcomingDates(): MutableList<DatedName>? {
        val now = ServerClock.now()

        // Only entries strictly after the server time are kept, earliest first. For example, with
        // now at 1740000000000, only the third default entry remains.
        return getSavedDates()?.filter {
            it.date > now
        }?.sortedBy { it.date }?.toMutableList()
    }

    fun getSavedDates() : MutableList<DatedName>? {
        if (getSavedDatesJson() == null) {
            return null
        }

        val listEntryType = EntryListType().type

        // The TypeToken keeps the generic list type, so Gson builds DatedName objects rather than
        // maps.
        return Gson().fromJson(getSavedDatesJson(), listEntryType)
    }

    fun saveDate(name: String, selectTime: Long) {
        var array = if (getSavedDates() == null) arrayListOf()
        else getSavedDates()!!

        val datedName = DatedName(name, selectTime)

        // There is no duplicate check, so saving the same name and time twice stores two entries.
        array.add(datedName)

        val str = Gson().toJson(array)

        PreferenceStore.getInstance().putString(
            StringDecoder.decode("", ""),
            str
        )
    }
}
