/*
 * Shows a list of audio items as rows with a rounded cover image, title, subtitle and time, and
 * plays a row's audio through one shared MediaPlayer. A play tap records playingIndex, resets the
 * player and prepares it asynchronously. onPrepared then flags that item as playing and starts,
 * while completion and error clear the flag and the index. A title tap toggles selectedIndex. Row
 * refreshes go through notifyItemChanged with payload 1 or 2, so only the play icon or the title
 * is rebound. The player is created on first access, so releasePlayer creates one if none exists
 * yet.
 */
package com.b.w.mob.ui.chargebeep

import imageloader.ImageLoaders
import request.ImageRequest
import imagetransform.RoundedCornersTransformation
import D9308fffDff.AudioTrack as ChargeBeepItem
import logging.Logger
import strings.StringDecoder
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mob.ui.chargebeep.databinding.ItemChargeBeepBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class ChargeBeepAdapter(
    context: Context
) : BaseRecyclerViewAdapter<ChargeBeepItem, ItemChargeBeepBinding>(context),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener {

    /**
     * The listeners and the music stream type are set once, when the player is created; later
     * calls reuse this configuration.
     */
    val playerLazy = lazy {
        MediaPlayer().apply {
            setOnPreparedListener(this@ChargeBeepAdapter)
            setOnErrorListener(this@ChargeBeepAdapter)
            setOnCompletionListener(this@ChargeBeepAdapter)
            setOnInfoListener(this@ChargeBeepAdapter)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    val player: MediaPlayer by playerLazy

    /**
     * -1 means no row; otherwise the value is a position in items.
     */
    var playingIndex = -1
    var selectedIndex = -1

    private fun toggleSelection(
        adapter: ChargeBeepAdapter,
        item: ChargeBeepItem?,
        view: View
    ) {
        // Example: with row 2 selected, tapping row 5 selects 5 and refreshes rows 5 and 2.
        // Tapping row 5 again sets -1 and refreshes only row 5. indexOf matches the first equal
        // item.
        val oldIndex = adapter.selectedIndex
        val newIndex = adapter.items.indexOf(item)
        if (newIndex != oldIndex) {
            adapter.selectedIndex = adapter.items.indexOf(item)
            adapter.notifyItemChanged(adapter.selectedIndex, 2)
            if (oldIndex >= 0) {
                adapter.notifyItemChanged(oldIndex, 2)
            }
            Logger.log(StringDecoder.decode("", ""))
        } else {
            adapter.selectedIndex = -1
            adapter.notifyItemChanged(oldIndex, 2)
            Logger.log(StringDecoder.decode("", ""))
        }
    }

    private fun playItem(
        adapter: ChargeBeepAdapter,
        item: ChargeBeepItem?,
        view: View
    ) {
        // The previous row's pause icon is cleared before switching tracks.
        if (adapter.playingIndex >= 0) {
            adapter.items[adapter.playingIndex]?.isPlaying = false
            adapter.notifyItemChanged(adapter.playingIndex, 1)
        }
        // playingIndex is stored before preparing so onPrepared flags the row that was tapped.
        adapter.playingIndex = adapter.items.indexOf(item)
        // reset returns the player to the idle state, which setDataSource requires even while
        // another track is playing.
        adapter.player.reset()
        adapter.player.setDataSource(item?.audioUrl)
        adapter.player.prepareAsync()
    }

    override fun inflateItemView(
        parent: ViewGroup,
        viewType: Int
    ): ItemChargeBeepBinding {
        return ItemChargeBeepBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        viewBinding: ItemChargeBeepBinding,
        data: ChargeBeepItem
    ) {
        val coverView = viewBinding.coverView
        val imageUrl = data?.backgroundImage
        val imageLoader = ImageLoaders.get(coverView.context)
        val requestBuilder = ImageRequest.Builder(coverView.context)
        requestBuilder.data = imageUrl
        val targetBuilder = requestBuilder.target(coverView)
        // The same dimension is used as the radius for all four corners.
        val radius = context.resources.getDimension(
            com.b.w.mobile.ui.core.R.dimen.corner_radius
        )
        targetBuilder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        // Once the cover loads, the title colour is taken from that image.
        targetBuilder.listener = PaletteTextColorListener(viewBinding)
        imageLoader.enqueue(targetBuilder.build())

        // The selected row shows a decoded string instead of its own title.
        viewBinding.titleView.text = if (items.indexOf(data) != selectedIndex) {
            data?.title
        } else {
            StringDecoder.decode("", "")
        }

        viewBinding.playButton.setImageResource(
            if (data?.isPlaying == true) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_play
            }
        )

        viewBinding.subtitleView.text = data?.subtitle
        viewBinding.timeView.text = data?.time

        // The click listeners are reassigned on every bind, so they always capture this row's
        // current item.
        viewBinding.playButton.setOnClickListener { view -> playItem(this, data, view) }
        viewBinding.titleView.setOnClickListener { view -> toggleSelection(this, data, view) }
    }

    override fun bindItemWithPayloads(
        viewBinding: ItemChargeBeepBinding,
        data: ChargeBeepItem,
        payloads: MutableList<Any>
    ) {
        // Payload 1 refreshes the play state, payload 2 the selection title
        if (payloads[0] == 1) {
            viewBinding.playButton.setImageResource(
                if (data?.isPlaying == true) {
                    R.drawable.ic_pause
                } else {
                    R.drawable.ic_play
                }
            )
        } else if (payloads[0] == 2) {
            viewBinding.titleView.text = if (items.indexOf(data) != selectedIndex) {
                data?.title
            } else {
                StringDecoder.decode("", "")
            }
        }
    }

    /**
     * The row is flagged before start so its icon switches to pause.
     */
    override fun onPrepared(mp: MediaPlayer) {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = true
            notifyItemChanged(playingIndex, 1)
        }
        mp.start()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = false
            notifyItemChanged(playingIndex, 1)
        }
        playingIndex = -1
    }

    /**
     * Returning false leaves every info event unhandled.
     */
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int) = false

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

    }

    /**
     * Returning false also makes MediaPlayer call onCompletion. That second reset is harmless
     * because playingIndex is already -1.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (playingIndex >= 0) {
            items[playingIndex]?.isPlaying = false
            notifyItemChanged(playingIndex, 1)
        }
        playingIndex = -1

        return false
    }

    /**
     * Nothing happens if no row is selected. playingIndex stays -1, so onPrepared starts playback
     * without flagging any row.
     */
    fun playSelected() {
        if (selectedIndex >= 0) {
            if (playingIndex >= 0) {
                items[playingIndex]?.isPlaying = false
                notifyItemChanged(playingIndex, 1)
            }
            playingIndex = -1
            player.reset()
            player.setDataSource(items[selectedIndex]?.audioUrl)
            player.prepareAsync()
        }
    }

    fun releasePlayer() {
        player.release()
    }
}
