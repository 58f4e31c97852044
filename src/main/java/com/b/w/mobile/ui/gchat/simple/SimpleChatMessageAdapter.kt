/*
 * Binds ChatMessage items to recycled rows, choosing by message type which of the caption, action
 * icon and image views show. The avatar uses iconRes unless the message has an image URL.
 * updateType changes an item's type and redraws its row.
 */
package com.b.w.mobile.ui.gchat.simple

import imageloader.ImageLoaders
import request.ImageRequest
import util.hide
import util.show
import chat.ChatMessage
import chat.ChatRpClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.gchat.R
import com.b.w.mobile.ui.gchat.databinding.ItemSimpleChatMessageBinding

class SimpleChatMessageAdapter(
    context: Context,
    private val iconRes: Int,
    private val onChatRPClickListener: ChatRpClickListener,
) : BaseRecyclerViewAdapter<ChatMessage, ItemSimpleChatMessageBinding>(context) {

    /**
     * Changes the stored item itself and redraws only that row; position must index into items or
     * the access throws.
     */
    fun updateType(position: Int, type: Int) {
        items[position].type = type
        notifyItemChanged(position)
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int) =
        ItemSimpleChatMessageBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemSimpleChatMessageBinding, data: ChatMessage) {
        // Null and empty URLs both fall back to the adapter's fixed icon.
        if (data.imageUrl.isNullOrEmpty()) viewBinding.avatar.setImageResource(iconRes)
        else {
            val avatar = viewBinding.avatar
            val imageLoader = ImageLoaders.imageLoader(avatar.context)
            val request = ImageRequest.Builder(avatar.context)
            request.data = data.imageUrl
            imageLoader.enqueue(request.target(avatar).build())
        }

        viewBinding.messageText.text = data.text
        // Clears a listener left by a recycled row; only type 2 sets a new one.
        viewBinding.actionIcon.setOnClickListener(null)

        // Each branch sets all three views, since a recycled row may keep another type's state.
        // For example, type 1 shows only the caption, and type 3 shows only the image from
        // thumbnailUrl.
        when (data.type) {
            1 -> {
                viewBinding.captionText.show()
                viewBinding.actionIcon.hide()
                viewBinding.imageView.hide()
                viewBinding.captionText.text = data.caption
            }
            2 -> {
                viewBinding.captionText.hide()
                viewBinding.imageView.hide()
                viewBinding.actionIcon.show()
                viewBinding.actionIcon.setImageResource(R.drawable.A8Add156ddd)
                viewBinding.actionIcon.setOnClickListener {
                    // The id must be non-null or this throws. The index is looked up at click
                    // time, and indexOf gives -1 if the item is gone.
                    val id = data.id!!
                    onChatRPClickListener.onRpClick(id, items.indexOf(data))
                }
            }
            3 -> {
                viewBinding.captionText.hide()
                viewBinding.actionIcon.hide()
                viewBinding.imageView.show()
                val imageView = viewBinding.imageView
                val imageLoader = ImageLoaders.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                request.data = data.thumbnailUrl
                imageLoader.enqueue(request.target(imageView).build())
            }
            // Same icon visibility as type 2, but with a different drawable and no click listener.
            6 -> {
                viewBinding.captionText.hide()
                viewBinding.actionIcon.show()
                viewBinding.imageView.hide()
                viewBinding.actionIcon.setImageResource(R.drawable.A8cAcccc438)
            }
            else -> {
                viewBinding.captionText.hide()
                viewBinding.imageView.hide()
                viewBinding.actionIcon.hide()
            }
        }
    }
}
