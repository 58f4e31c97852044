/*
 * Reads an asset through AssetCipher, parses it as a JSON array of provinces and publishes the
 * resulting list through a state flow for the screen to observe.
 */
package com.b.w.mob.ui.chargestation

import android.app.Application
import api.models.Province
import models.ProvinceJson
import strings.StringTable
import assets.AssetCipher
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayList

class CarPalteViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds null until loadProvinces first runs, and the fragment ignores that null.
     */
    val provinces = MutableStateFlow<List<Province>?>(null)

    fun loadProvinces() {
        val data = try {
            JSONArray(AssetCipher.readAsset(getApplication(), StringTable.lookup("", "")).toString(Charsets.UTF_8))
        } catch (e: JSONException) {
            JSONArray()
        }
        val dataList = ArrayList<Province>()
        for (i in 0 until data.length()) {
            dataList.add(ProvinceJson.fromJson(data.optJSONObject(i).toString()))
        }
        provinces.value = dataList
    }
}
