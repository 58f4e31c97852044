/*
 * Estimates server time from the gap between the device clock and a timestamp fetched from the
 * server, and formats times and durations. syncIfStale launches the request on the process
 * lifecycle scope, TimestampCollector writes serverSeconds and clockOffset, and serverNow and its
 * aliases read them. Until a sync succeeds the offset is zero, so serverNow equals device time.
 */
package app.session

import androidx.lifecycle.ProcessLifecycleOwner
import api.models.LifecycleScopes
import api.models.ParserFactory
import app.strings.StringTable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import network.HttpRequest
import network.flow.toFlow

object ServerClock {
    /**
     * Thirty minutes (1,800,000 ms); syncIfStale fetches again once serverNow minus serverSeconds
     * exceeds it.
     */
    const val SESSION_INTERVAL_MS = 30 * 60 * 1000

    /**
     * Timestamp from the last successful sync, as received; zero before any sync.
     */
    var serverSeconds: Long = 0L

    /**
     * Device millis minus server millis, so subtracting it in serverNow maps device time onto
     * server time.
     */
    var clockOffset: Long = 0L

    /** Current time in milliseconds, shifted by the offset measured against the server clock. */
    val serverNow: Long
        get() = System.currentTimeMillis() - clockOffset

    fun now() = serverNow

    fun currentTimeMillis() = now()

    // Names under which some callers reach the clock
    val DEFAULT get() = this

    fun currentTime() = serverNow

    fun getServerTime() = serverNow

    val label: String = StringTable.decode(
        "5211968ddd42486379f083e2fbea5fb825eb33f1c76d2cfdab8915b1536d847d",
        "590bd341018787d32826bbb64dbe0795",
    )

    val dateFormat by lazy { SimpleDateFormat(StringTable.decode("2b1d95aed0", "b76d008895231911"), Locale.CHINA) }

    /**
     * Splits whole seconds into parts, e.g. 3725 gives h=1, m=125/60=2, s=5; hours are not wrapped
     * at 24.
     */
    fun formatDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return String.format(StringTable.decode("3e4ac3baa1e4c5feb9f4375ea6bd7373", "04a8938e0b49cf7a"), h, m, s)
    }

    fun formatSeconds(seconds: Int): String = formatDuration(seconds)

    fun nowText(): String = dateFormat.format(Date())

    /**
     * Reads the weekday in the default time zone; any value outside the seven cases yields an
     * empty string.
     */
    fun weekdayOf(timestamp: Long): String = when (Calendar.getInstance().apply { timeInMillis = timestamp }.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> StringTable.decode("b535ffd26cf34483de1a225b81d36cc8", "9fe6df8947d37231")
        Calendar.MONDAY -> StringTable.decode("9154e31104a1fba0d76e6e264f02567d", "15308416c4028425")
        Calendar.TUESDAY -> StringTable.decode("8c90a5cedb1b8d72a4e97551c59919ec", "c68d224eff51331b")
        Calendar.WEDNESDAY -> StringTable.decode("c073c4c0d0cfffc184effa647fe3f229", "514443820d45816e")
        Calendar.THURSDAY -> StringTable.decode("6a639dc2eb5fb54671fd7e2dc4293b98", "5d555cee988e5cfb")
        Calendar.FRIDAY -> StringTable.decode("91741786378932a6eba8d54f2b8f4648", "0d6a165b3b9da50f")
        Calendar.SATURDAY -> StringTable.decode("9b3f7eb498ea5031bbf030901c526cc3", "7ced7872844cfebc")
        else -> ""
    }

    fun formatTime(timestamp: Long, pattern: String?): String =
        SimpleDateFormat(pattern).format(Date(timestamp))

    /**
     * The request runs asynchronously, so the clock fields change only after this returns; errors
     * in the flow are caught and leave them as they were.
     */
    fun syncIfStale(force: Boolean = false) {
        if (serverNow - serverSeconds > SESSION_INTERVAL_MS || force) {
            val lifecycle = ProcessLifecycleOwner.get()
            LifecycleScopes.scopeOf("", "", lifecycle, lifecycle).launch {
                val request = HttpRequest.create(StringTable.decode("", ""))
                val parser = ParserFactory.of(String::class.java)
                request.toFlow(parser)
                    .catch { }
                    .collect(TimestampCollector)
            }
        }
    }

    private object TimestampCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val response = parseApiResponse(value)
            // A null response or missing timestamp returns early and leaves both fields unchanged.
            val timestamp = response?.data?.timestampMillis ?: return
            serverSeconds = timestamp
            // With the device at 1,700,000,005,000 ms and a timestamp of 1,700,000,000 s, the
            // offset is 5,000, so serverNow runs 5 seconds behind the device clock.
            clockOffset = System.currentTimeMillis() - timestamp * 1000
        }
    }
}
