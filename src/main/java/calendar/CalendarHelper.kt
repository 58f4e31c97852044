package calendar

import ad.cache.AppContextHolder

import strings.StringTable

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

object CalendarHelper {
    @JvmField
    val LOG_TAG: String = StringTable.string("", "")
    const val REQUEST_CODE: Int = 12345
    
    @JvmField
    val CHARGE_MESSAGES: List<String> = listOf(
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", "")
    )

    @JvmField
    val NON_CHARGE_MESSAGES: List<String> = listOf(
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", ""),
        StringTable.string("", "")
    )

    const val EVENT_DURATION_MS: Long = 59L * 60L * 1000L

    fun addEvent(
        context: Context?,
        title: String,
        description: String,
        startTimeMillis: Long,
        endTimeMillis: Long,
        eventLocation: String
    ) {
        if (context == null) return
        if (title.length <= 0 || description.length <= 0) {
            return
        }
        
        if (!hasCalendarAccess(context)) return

        val timeZone = TimeZone.getDefault()
        var startTime: Long = startTimeMillis
        if (startTime == 0L) {
            startTime = Calendar.getInstance().timeInMillis
        }

        var endTime: Long = endTimeMillis
        if (endTime == 0L) {
            endTime = startTime + EVENT_DURATION_MS
        }

        // Skip the insert when a matching event is already stored
        val exists: Boolean = eventExists(
            context,
            StringTable.string("", ""),
            arrayOf<String>(
                startTime.toString(),
                endTime.toString(),
                title,
                description,
                eventLocation,
                timeZone.id
            )
        )
        if (exists) return

        try {
            val eventValues = ContentValues()
            eventValues.put(StringTable.string("", ""), (startTime).toString())
            eventValues.put(StringTable.string("", ""), (endTime).toString())
            eventValues.put(StringTable.string("", ""), title)
            eventValues.put(StringTable.string("", ""), description)
            eventValues.put(StringTable.string("", ""), 1)
            eventValues.put(StringTable.string("", ""), eventLocation)
            eventValues.put(StringTable.string("", ""), timeZone.id)

            val eventUri: Uri? = context.contentResolver.insert(
                CalendarContract.Events.CONTENT_URI,
                eventValues
            )
            val eventId: Long = ContentUris.parseId(eventUri!!)

            if (eventId != 0L) {
                val reminderValues = ContentValues()
                reminderValues.put(StringTable.string("", ""), (eventId))
                reminderValues.put(StringTable.string("", ""), 0)
                reminderValues.put(StringTable.string("", ""), 1)
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
            }
        } catch (ignored: Exception) {
        }
    }

    fun addWeeklyEvents(context: Context?, isCharge: Boolean) {
        val messages: List<String> =
            (if (isCharge) CHARGE_MESSAGES else NON_CHARGE_MESSAGES)

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val baseHeight = AppContextHolder.getConfigOrDefault().appName
        val suggestNotice = StringTable.string("", "")

        // One event per day for the next seven days, around 21:00 with a random offset of up to 10 minutes
        for (i in 0..6) {
            calendar[Calendar.HOUR_OF_DAY] = 21
            calendar[Calendar.MINUTE] = 0
            calendar.add(Calendar.MINUTE, Random().nextInt(21) - 10)
            calendar.add(Calendar.DAY_OF_MONTH, 1)

            val message: String =
                String.format(Locale.getDefault(), messages.get(i), baseHeight)
            addEvent(
                context,
                message,
                (message + suggestNotice),
                calendar.timeInMillis,
                calendar.timeInMillis + EVENT_DURATION_MS,
                baseHeight
            )
        }
    }

    fun eventExists(context: Context, selection: String?, selectionArgs: Array<String>?): Boolean {
        val cursor: Cursor? = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            selection,
            selectionArgs,
            null
        )
        val exists: Boolean = cursor!!.count > 0
        cursor.close()
        return exists
    }

    fun hasCalendarAccess(context: Context): Boolean {
        val calendarId: Int = getCalendarId(context)
        if (calendarId >= 0) {
            return true
        }

        val newCalendarId: Long = createCalendar(context)
        if (newCalendarId < 0) {
            return false
        }

        return getCalendarId(context) >= 0
    }

    fun hasCalendarPermission(context: Context?): Boolean {
        return context != null && 
               ContextCompat.checkSelfPermission(context, 
                   StringTable.string("", "")) == PackageManager.PERMISSION_GRANTED &&
               ContextCompat.checkSelfPermission(context, 
                   StringTable.string("", "")) == PackageManager.PERMISSION_GRANTED
    }

    // Returns the id of the first calendar, or -1 when none can be read
    fun getCalendarId(context: Context): Int {
        val cursor: Cursor? = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        try {
            if (cursor!!.count <= 0) {
                return -1
            }

            cursor.moveToFirst()
            val idIdx: Int = cursor.getColumnIndex(StringTable.string("", ""))
            if (idIdx < 0) {
                return -1
            }

            val id: Int = cursor.getInt(idIdx)
            return id
        } catch (ignored: Exception) {
            return -1
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    // Inserts a new calendar; returns its id, or -1 when the insert fails
    fun createCalendar(context: Context): Long {
        val timeZone = TimeZone.getDefault()

        val values = ContentValues()
        values.put(StringTable.string("", ""), 
            StringTable.string("", ""))
        values.put(StringTable.string("", ""), 
            StringTable.string("", ""))
        values.put(StringTable.string("", ""), 
            StringTable.string("", ""))
        values.put(StringTable.string("", ""),
            StringTable.string("", ""))
        values.put(StringTable.string("", ""), 1)
        values.put(StringTable.string("", ""), 4278190335L)
        values.put(StringTable.string("", ""), CalendarContract.Calendars.CAL_ACCESS_ROOT)
        values.put(StringTable.string("", ""), 1)
        values.put(StringTable.string("", ""), timeZone.id)
        values.put(StringTable.string("", ""), StringTable.string("", ""))
        values.put(StringTable.string("", ""), 0)

        val builder: Uri.Builder = CalendarContract.Calendars.CONTENT_URI.buildUpon()
        builder.appendQueryParameter(StringTable.string("", ""),
            StringTable.string("", ""))
        builder.appendQueryParameter(StringTable.string("", ""),
            StringTable.string("", ""))
        builder.appendQueryParameter(StringTable.string("", ""),
            StringTable.string("", ""))

        val uri: Uri? = context.contentResolver.insert(builder.build(), values)
        return if (uri != null) ContentUris.parseId(uri) else -1
    }

    fun requestCalendarPermisionsNow(activity: Activity?) {
        if (activity == null) return
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(StringTable.string("", ""), StringTable.string("", "")),
            REQUEST_CODE
        )
    }

    fun isEnabled(context: Context?): Boolean {
        return true
    }

}
