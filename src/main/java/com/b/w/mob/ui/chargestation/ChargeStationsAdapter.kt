/*
 * RecyclerView adapter for Settings2 entries. bindItem fills the title, code and address views and
 * wires the copy button to place the item's code on the clipboard and show a toast. loadData reads
 * a JSON array string from PrefsHolder under a caller-chosen key, parses each element into a
 * Settings2 entry and hands the result to updateItems together with the reset flag.
 */
package com.b.w.mob.ui.chargestation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import api.models.Settings2
import api.models.parseSettings
import app.strings.StringTable
import com.b.w.mob.ui.chargestation.databinding.ItemChargeStationsBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import org.json.JSONArray
import prefs.PrefsHolder
import toast.Toaster

class ChargeStationsAdapter(context: Context) : BaseRecyclerViewAdapter<Settings2, ItemChargeStationsBinding>(context) {

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemChargeStationsBinding {
        return ItemChargeStationsBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemChargeStationsBinding, data: Settings2) {
        viewBinding.titleText.text = data?.title
        viewBinding.codeText.text = data?.code
        viewBinding.addressText.text = data?.address

        viewBinding.copyButton.setOnClickListener {
            copyToClipboard(data)
        }
    }

    /** Shows the stations stored under [type] (a JSON array of Settings2). */
    fun loadData(type: String, reset: Boolean) {
        // A missing key falls back to "[]", which produces an empty list.
        val stored = JSONArray(PrefsHolder.instance.getString(type, "[]"))
        // Each element is read as a string and parsed; mapNotNull drops the entries that
        // parseSettings returns as null, so three stored entries with one unparsable entry yield
        // two items.
        updateItems((0 until stored.length()).mapNotNull { parseSettings(stored.optString(it)) }, reset)
    }

    private fun copyToClipboard(data: Settings2?) {
        // The system service is looked up by a name from StringTable and cast to ClipboardManager.
        val clibboard = context.getSystemService(StringTable.getString("", "")) as ClipboardManager
        // The item's code is used both as the clip label and as the copied text.
        clibboard.setPrimaryClip(ClipData.newPlainText(data?.code, data?.code))
        Toaster.show(StringTable.getString("", ""))
    }

    override fun bindItemWithPayloads(viewBinding: ItemChargeStationsBinding, data: Settings2, payloads: MutableList<Any>) {
        // Only the first payload is examined.
        when (payloads[0]) {
            1 -> {}
        }
    }
}
