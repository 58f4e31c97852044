package app.wallet.withdraw

import androidx.core.app.proto.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import proto.ContentProto
import storage.PrefsHolder
import strings.StringTable
import sync.SyncState

/**
 * WalletManager zarządza cyklem życia danych portfela.
 */
object WalletManager {
    // Licznik reklam, zapisywany w preferencjach przy każdej zmianie
    val adCountFlow = MutableStateFlow(15)

    // Flow zdarzeń; każda wartość trafia do preferencji i wyzwala synchronizację
    val eventFlow: SharedFlow<Int> = MutableStateFlow(0)

    fun init(scope: CoroutineScope) {
        scope.launch { loadAdCount() }
        scope.launch {
            if (!SyncState.isSynced()) {
                syncWallet()
            }
        }
        scope.launch {
            eventFlow.collect { PrefsHolder.getInstance().putInt(StringTable.decode("", ""), it) }
        }
        scope.launch {
            adCountFlow.collect { PrefsHolder.getInstance().putInt(StringTable.decode("", ""), it) }
        }
        scope.launch {
            eventFlow.collect { syncWallet() }
        }
    }

    suspend fun syncWallet(source: String? = null) {
        // Błędy strumienia są pomijane
        WalletApi.offerDown(source).catch { }.collect(object : FlowCollector<Response.CommonResponse> {
            override suspend fun emit(value: Response.CommonResponse) {
                    val data = value.data.value.toByteArray()
                    val message = ContentProto.ContentData.parseFrom(data)
                    
                    if (!message.content.isNullOrEmpty()) {
                        // Treść przychodzi zakodowana w Base64
                        val contentString = message.content.decodeBase64()?.utf8()
                        PrefsHolder.getInstance().putString(StringTable.decode("", ""), contentString)
                        WalletContent.update(contentString)
                    }
            }
        })
    }

    suspend fun loadAdCount() {
        WalletApi.apiPop.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                    val result = ApiResultParser.parse(value)
                    val json = result?.data?.contentText?.let { JSONObject(it) }
                    adCountFlow.value = json?.getInt(StringTable.decode("", "")) ?: 0
            }
        })
    }
}
