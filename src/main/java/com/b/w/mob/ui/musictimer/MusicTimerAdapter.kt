/*
 * Shows nullable music items as rows with a rounded cover image, a title and a subtitle. Tapping a
 * row goes through openDetail, which starts MusicTimerDetailActivity and passes the item
 * serialized to JSON as a string extra.
 */
package com.b.w.mob.ui.musictimer

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mob.ui.musictimer.databinding.ItemMusicTimerBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import imageloader.ImageLoaders
import imagetransform.RoundedCornersTransformation
import json.MusicItem
import json.toJson
import request.ImageRequest
import strings.StringTable

class MusicTimerAdapter(context: Context) :
    BaseRecyclerViewAdapter<MusicItem?, ItemMusicTimerBinding>(context) {

    companion object {
        @JvmStatic
        fun openDetail(adapter: MusicTimerAdapter, item: MusicItem?, view: View) {
            adapter.context.startActivity(
                Intent(adapter.context, MusicTimerDetailActivity::class.java).apply {
                    // For a null item, item?.toJson() is null, and calling toString() on it gives
                    // the text "null", which becomes the extra.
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
            // The request targets the cover view and loads the item's url, which is null when data
            // is null.
            val imageLoader = ImageLoaders.imageLoader(cover.context)
            val requestBuilder = ImageRequest.Builder(cover.context)
            requestBuilder.data = url
            val targetBuilder = requestBuilder.target(cover)
            // The same dimension-resource radius is applied to all four corners before the request
            // is enqueued.
            val radius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.corner_radius)
            targetBuilder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            imageLoader.enqueue(targetBuilder.build())
            // With null data, the title and subtitle are set to null, so those rows show no text.
            title.text = data?.title
            subtitle.text = data?.subtitle

            // The listener is replaced on each bind, so recycled rows open the item they currently
            // show.
            container.setOnClickListener {
                openDetail(this@MusicTimerAdapter, data, it)
            }
        }
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemMusicTimerBinding {
        // The view is not attached to the parent, because the RecyclerView attaches item views
        // itself.
        return ItemMusicTimerBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
