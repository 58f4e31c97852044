/*
 * Keeps address state in two observable state flows and refreshes them from the reward API. Each
 * call builds a parameter map, adds the base parameters plus a signature computed over them, then
 * launches a coroutine that sends the request as JSON and collects a string response. A code of
 * 200 replaces the matching flow's value. Any other code, or a null parse result, shows the
 * response message instead. Callers observe the flows rather than getting return values.
 */
package api.models

import androidx.lifecycle.ProcessLifecycleOwner
import app.strings.StringTable
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import network.RewardApi
import display.MessageDisplay as Messages
import http.ApiCallFlows.toFlow as requestFlow
import http.ResponseType.Companion.of as parserFor
import api.models.LifecycleScopes.scopeOf

object AddressRepository {

    /**
     * Null until updateAddress gets a 200 response, then holds the parsed list with null entries
     * removed.
     */
    val addressList = MutableStateFlow<List<PlaceInfo>?>(null)
    /**
     * Null until fetchDefaultAddress gets a 200 response.
     */
    var defaultAddress = MutableStateFlow<GeoAddress?>(null)

    fun fetchDefaultAddress(){
        val params = mutableMapOf<String, Any?>(
            StringTable.decode("", "") to "",
        )

        // The signature is computed before the sign entry is added, so it covers only the other
        // entries.
        val signed = RewardApi.buildBaseParams(params).let { baseParams ->
            baseParams[StringTable.decode("", "")] = RewardApi.generateSign(baseParams)
            baseParams
        }

        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Passes the process-wide lifecycle owner for both owner arguments, not any screen's
        // owner.
        scopeOf("", "", lifecycleOwner, lifecycleOwner)
            .launch {
                // 接口请求
                val request = RewardApi.json(StringTable.decode("", ""), signed)
                val parser = parserFor(String::class.java)
                requestFlow("", "", parser, request, parser)
                    // errors are ignored here
                    .catch { }
                    .collect { response ->
                        val apiResult = parsePlace(response)
                        // With a null apiResult the comparison is false, so the else branch shows
                        // a null message.
                        if (apiResult?.code==200) {
                            defaultAddress.value = apiResult.data
                        } else {
                            Messages.show(apiResult?.msg)
                        }
                    }
            }
    }

    fun updateAddress(province: String?, city: String?, area: String?){
        val params = mutableMapOf<String, Any?>(
            StringTable.decode("", "") to province,
            StringTable.decode("", "") to city,
            StringTable.decode("", "") to area
        )

        val signed = RewardApi.buildBaseParams(params).let { baseParams ->
            baseParams[StringTable.decode("", "")] = RewardApi.generateSign(baseParams)
            baseParams
        }

        val lifecycleOwner = ProcessLifecycleOwner.get()
        scopeOf("", "", lifecycleOwner, lifecycleOwner)
            .launch {
                // 接口请求
                val request = RewardApi.json(StringTable.decode("", ""), signed)
                val parser = parserFor(String::class.java)
                requestFlow("", "", parser, request, parser)
                    .catch { ErrorHandler.handle(it) }
                    .collect { response ->
                        val apiResult = parseResponse(response)
                        if (apiResult?.code==200) {
                            // If data or dataList is missing, the flow is set back to null, the
                            // same as its initial state.
                            addressList.value = apiResult.data?.dataList?.filterNotNull()
                        } else {
                            Messages.show(apiResult?.msg)
                        }
                    }
            }
    }

}
