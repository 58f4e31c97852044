/*
 * Keeps novice-user state: a novice flag, a first-task flag, a points count and one ad record
 * stored as JSON, all persisted in the shared key-value store, plus an in-memory server status,
 * config and task-active flag. fetchFirstTaskStatus asks the server for the first-task status in a
 * background coroutine and, on code 200, writes the returned status into the novice flag.
 * isReadyForTask combines the two persisted flags, both of which read as true until something
 * writes them. The remaining helpers build strings of zeros.
 */
package NorvoTia

import PrefsHolder.KeyValueStore
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response
import api.models.RequestFlows
import api.models.ResponseTypes
import app.strings.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.AdRecord
import network.ApiRequests
import api.CommonParamsProvider
import org.json.JSONException
import app.reward.task.TaskConfig

object NoviceManager {
    @JvmField
    val noviceKey = StringDecoder.decode("", "")

    @JvmField
    val firstTaskDoneKey = StringDecoder.decode("", "")
    @JvmField
    val pointsKey = StringDecoder.decode("", "")

    @JvmField
    var serverStatus: Int? = null
    /** The record of the novice reward ad, reported with the novice task; pending until the ad reports it. */
    var config: AdRecord? = null
    var pending = true
    /**
     * Held only in memory, so it is false again after the process restarts.
     */
    private var taskActive = false

    /**
     * Defaults to true when the key was never written, so a fresh install counts as novice.
     */
    fun isNovice(): Boolean = KeyValueStore.getInstance().getBoolean(noviceKey, true)

    fun saveNoviceFlag(serverNoviceValue: Int) {
        // Only a server value of exactly 1 marks the user novice; 0, 2 or any other value stores
        // false.
        val isNovice = serverNoviceValue == 1
        KeyValueStore.getInstance().putBoolean(noviceKey, isNovice)
    }

    fun getServerStatus(): Int? = serverStatus

    fun setServerStatus(status: Int?) {
        serverStatus = status
    }

    fun getRecord(): AdRecord? {
        // A missing record falls back to the default string and is passed to fromJson like any
        // stored JSON; the result can be null.
        val json = KeyValueStore.getInstance().getString(StringDecoder.decode("", ""), "")
        return fromJson(json)
    }

    /**
     * Each call re-reads and re-parses storage; nothing is cached.
     */
    fun getLatestRecord(): AdRecord? = getRecord()

    // The stored record as the novice RP dialog reads it
    @get:JvmName("record")
    val record: AdRecord? get() = getRecord()

    /**
     * Lets callers reach the singleton through an instance property.
     */
    val instance: NoviceManager get() = this

    fun savePoints(value: Int) {
        KeyValueStore.getInstance().putInt(pointsKey, value)
    }

    fun getPoints(): Int = KeyValueStore.getInstance().getInt(pointsKey, 0)


    /**
     * Writes only once: if the record key already exists the call does nothing, so the first saved
     * ad is kept; price is widened to Long for AdRecord.
     */
    @Throws(JSONException::class)
    fun saveAdRecord(uuid: String, slotId: Int, platformId: Int, adId: String, price: Int) {
        if (!KeyValueStore.getInstance().containsKey(StringDecoder.decode("", ""))) {
            val json = toJson(
                AdRecord(
                    uuid,
                    slotId,
                    platformId,
                    adId,
                    price.toLong()
                )
            )
            KeyValueStore.getInstance().putString(StringDecoder.decode("", ""), json.toString())
        }
    }

    fun markTaskActive() {
        taskActive = true
    }

    fun markTaskInactive() {
        taskActive = false
    }

    fun isTaskActive(): Boolean = taskActive

    fun hasEnoughPoints(): Boolean {
        // Strictly greater: 2500 points is not enough, 2501 is.
        return getPoints() > 2500
    }

    fun isReadyForTask(): Boolean {
        return isNovice() && isFirstTaskDone()
    }

    fun isFirstTaskDone(): Boolean {
        // Also defaults to true, so until resetFirstTaskDone runs, isReadyForTask depends only on
        // the novice flag.
        return KeyValueStore.getInstance().getBoolean(firstTaskDoneKey, true)
    }

    fun resetFirstTaskDone() {
        KeyValueStore.getInstance().putBoolean(firstTaskDoneKey, false)
    }

    /**
     * Returns at once while a GlobalScope coroutine sends the request; the coroutine is not tied
     * to any screen's lifecycle.
     */
    fun fetchFirstTaskStatus() {
        val request = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParamsProvider.commonParams())
            .build()

        GlobalScope.launch {
            val body = ApiRequests.buildBody(StringDecoder.decode("", ""), request)
            val responseType = ResponseTypes.of(Response.CommonResponse::class.java)
            RequestFlows.request<Response.CommonResponse>("", "", responseType, body, responseType)
                // Failures are ignored; the stored flag stays unchanged.
                .catch { }
                .collect { result ->
                    if (result.code == 200) {
                        // The response data holds the bytes of GetFirstTaskStatusResp; its status
                        // goes into the novice flag, so only status 1 keeps the user novice, and a
                        // non-200 code leaves the flag unchanged.
                        val resp = FirstTask.GetFirstTaskStatusResp.parseFrom(result.data.value.toByteArray())
                        saveNoviceFlag(resp.status)
                    }
                }
        }
    }


    /**
     * Builds length zeros, for example 4 gives "0000"; a length of zero or less gives an empty
     * string because the range is empty.
     */
    fun zeros(length: Int): String = (1..length).joinToString(separator = "") { "0" }

    /**
     * placeholder, unitText and formatDigits all delegate to zeros with the same length.
     */
    fun placeholder(length: Int): String = zeros(length)
    // The zeros the novice reward account's amount starts from
    fun unitText(length: Int): String = zeros(length)
    fun formatDigits(length: Int): String = zeros(length)
}
