/*
 * Shows each PlaceInfo as a list row with its name, address and phone, and lets the user copy the
 * address by tapping a copy area. The base adapter calls inflateItemView to create a row binding
 * and bindItem to fill it. bindItem wires the tap to copyToClipboard, which puts the address on
 * the system clipboard and then shows a toast.
 */
package com.b.w.mob.ui.chargestation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import api.models.PlaceInfo
import strings.StringTable
import toast.Toaster
import com.b.w.mob.ui.chargestation.databinding.ItemChargeStationsBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class NewChargeStationsAdapter(context: Context) :
        BaseRecyclerViewAdapter<PlaceInfo, ItemChargeStationsBinding>(context){

    override fun inflateItemView(parent: ViewGroup,  viewType: Int): ItemChargeStationsBinding {
        val layoutInflater = LayoutInflater.from(context)
        return ItemChargeStationsBinding.inflate(layoutInflater,parent, false)
    }

    override fun bindItem(viewBinding: ItemChargeStationsBinding, data: PlaceInfo) {
        with(viewBinding){
            nameText.text=data?.placeName
            addressText.text=data?.address
            phoneText.text=data?.phone
            // The listener captures the data passed to this bind, so a recycled row copies
            // whichever place was last bound to it.
            copyArea.setOnClickListener {
                copyToClipboard(data)
            }
        }
    }


    private fun copyToClipboard( placeInfo: PlaceInfo?) {
        val clipboard = context.getSystemService(StringTable.decode("", "")) as ClipboardManager
        // The address serves as both the clip label and the clip text; a null place gives null for
        // both.
        val clip = ClipData.newPlainText(placeInfo?.address, placeInfo?.address)
        clipboard.setPrimaryClip(clip)
        Toaster.showToast(StringTable.decode("", ""))
    }

    override fun bindItemWithPayloads(
        viewBinding: ItemChargeStationsBinding,
        data: PlaceInfo,
        payloads: MutableList<Any>
    ) {
        if (payloads[0] == 1){

        }
    }
}
