/*
 * Reads an asset through AssetCipher, parses it as a JSON array of provinces, and publishes three
 * linked selections through state flows. The flows stay null until loadStations runs. The view
 * model then sets stations, then stationItems from the first province, then labels from that
 * province's first city, and the later values read the earlier ones.
 */
package com.b.w.mob.ui.chargestation

import android.app.Application
import api.models.City
import api.models.Province2
import api.models.ProvinceJson
import app.strings.StringTable
import assets.AssetCipher
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException

class ChargeStationViewModel(application: Application) : BaseViewModel(application) {
    val stations = MutableStateFlow<List<Province2>?>(null)
    val stationItems = MutableStateFlow<List<City>?>(null)
    val labels = MutableStateFlow<List<String>?>(null)

    fun loadStations() {
        // Unparsable asset content falls back to an empty list
        val providersJson = try {
            // The asset's bytes are decoded as UTF-8; only JSONException is caught, so a failure
            // inside AssetCipher.read propagates.
            JSONArray(AssetCipher.read(getApplication<Application>(), StringTable.getString("", "")).toString(Charsets.UTF_8))
        } catch (e: JSONException) {
            JSONArray()
        }
        val list = ArrayList<Province2>()
        for (i in 0 until providersJson.length()) {
            // Each element is turned back into a string because parseProvince takes JSON text.
            list.add(ProvinceJson.parseProvince(providersJson.optJSONObject(i).toString()))
        }
        this.stations.value = list
        // With zero provinces, firstOrNull yields null, so stationItems and labels become null
        // rather than empty.
        this.stationItems.value = stations.value?.firstOrNull()?.cities
        this.labels.value = stationItems.value?.firstOrNull()?.labels
    }
}
