/*
 * Keeps two running totals in PrefsHolder, a session count and a total duration in milliseconds,
 * and renders durations as text. Missing keys read as zero. addSession reads each stored value,
 * adds to it and writes it back, and the fragment reads both through the getters.
 */
package neo.android.ctscroge.tjb.main

import android.app.Application
import android.widget.TextView
import com.b.w.mobile.ui.core.BaseViewModel
import prefs.PrefsHolder
import strings.StringTable

class MeditationViewModel(application: Application) : 
    BaseViewModel(application) {
    
    val totalTimeKey = StringTable.decode("", "")
    val sessionCountKey = StringTable.decode("", "")
    
    fun getSessionCount(): Int {
        return PrefsHolder.instance().getInt(sessionCountKey, 0)
    }
    
    fun getTotalTime(): Long {
        return PrefsHolder.instance().getLong(totalTimeKey, 0L)
    }
    
    /**
     * Each call adds one session and the given duration: count 2 and total 600000 with duration
     * 300000 become 3 and 900000.
     */
    fun addSession(duration: Long) {
        val sessionCount = getSessionCount() + 1
        PrefsHolder.instance().putInt(sessionCountKey, sessionCount)
        
        val totalTime = getTotalTime() + duration
        PrefsHolder.instance().putLong(totalTimeKey, totalTime)
    }
    
    fun showMinutes(milliseconds: Long, textView: TextView) {
        val minutes = (milliseconds / 1000 / 60).toInt()
        textView.text = minutes.toString()
    }
    
    /**
     * Hours are not wrapped at 24, while minutes and seconds are taken modulo 60: 3723000 ms gives
     * 1, 2 and 3, each formatted with a StringTable pattern and joined by colons.
     */
    fun formatTime(milliseconds: Long, textView: TextView) {
        val hours = (milliseconds / 1000 / 60 / 60).toInt()
        val minutes = ((milliseconds / 1000 / 60) % 60).toInt()
        val seconds = ((milliseconds / 1000) % 60).toInt()
        val buffer = StringBuilder()
        buffer.append(String.format(StringTable.decode("", ""), hours))
        buffer.append(":")
        buffer.append(String.format(StringTable.decode("", ""), minutes))
        buffer.append(":")
        buffer.append(String.format(StringTable.decode("", ""), seconds))
        textView.text = buffer.toString()
    }
}
