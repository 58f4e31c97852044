package com.b.w.mob.ui.musictimer

import B35Brr2rrr.A260Az8zzzz_2
import BbBbb971b2b.A8Add156ddd_2
import BfBf554fff2.A492jjjAjj8_2
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mob.ui.musictimer.databinding.ItemMusicTimerBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import json.MusicItem
import json.toJson
import strings.StringTable

class MusicTimerAdapter(context: Context) :
    BaseRecyclerViewAdapter<MusicItem?, ItemMusicTimerBinding>(context) {

    companion object {
        @JvmStatic
        fun openDetail(adapter: MusicTimerAdapter, item: MusicItem?, view: View) {
            adapter.context.startActivity(
                Intent(adapter.context, MusicTimerDetailActivity::class.java).apply {
                    putExtra(
                        StringTable.decode("", ""), item?.toJson().toString()
                    )
                })
        }

    }

    override fun bindItem(viewBinding: ItemMusicTimerBinding, data: MusicItem?) {
        viewBinding.run {
            // Load the cover image with rounded corners
            val url = data?.url
            val imageLoader = A260Az8zzzz_2.A442Aggggg8(cover.context)
            val requestBuilder = A8Add156ddd_2.A24Annnn8n_2(cover.context)
            requestBuilder.A442Aggggg8_4 = url
            val targetBuilder = requestBuilder.B644aa2Baaa(cover)
            val radius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.corner_radius)
            targetBuilder.BBwww3562ww(A492jjjAjj8_2(radius, radius, radius, radius))
            imageLoader.A260Az8zzzz(targetBuilder.A856qqqAq8q())
            title.text = data?.title
            subtitle.text = data?.subtitle

            container.setOnClickListener {
                openDetail(this@MusicTimerAdapter, data, it)
            }
        }
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemMusicTimerBinding {
        return ItemMusicTimerBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
