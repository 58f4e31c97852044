/*
 * Builds the article list from an asset read through AssetCipher, parsed as a JSON array. Each
 * element goes through ArticleJson.fromJson, and the finished list is published through items.
 * Loading runs synchronously on the calling thread.
 */
package com.b.w.mob.ui.chargestation

import android.app.Application
import assets.AssetCipher
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import api.models.ArticleJson
import models.KnowledgeArticle
import org.json.JSONArray
import org.json.JSONException
import strings.StringDecoder

class CarKnowledgeViewModel(application: Application): BaseViewModel(application) {
    /**
     * Null means not loaded yet, while an empty list means the load finished with no articles.
     */
    val items = MutableStateFlow<List<KnowledgeArticle>?>(null)

    fun loadItems() {
        // Malformed asset content yields an empty list
        val json = try {
            JSONArray(
                AssetCipher.readAsset(
                    getApplication(),
                    StringDecoder.decode("", "")
                ).toString(Charsets.UTF_8)
            )
        } catch (e: JSONException) {
            JSONArray()
        }
        val list = mutableListOf<KnowledgeArticle>()
        for (i in 0 until json.length()) {
            list.add(
                ArticleJson.fromJson(
                    json.optJSONObject(i).toString()
                )
            )
        }
        // Assigning the value notifies collectors, but a list equal to the current one causes no
        // new emission.
        items.value = list
    }
}
