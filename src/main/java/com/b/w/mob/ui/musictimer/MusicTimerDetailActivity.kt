/*
 * Plays one track passed in the launching intent, shows its title and a rounded cover image, and
 * uses a single button to toggle play and pause. initView reads the track, sets the player's
 * source and starts asynchronous preparation. onPrepared then marks the player ready, sizes the
 * progress bar to the track length and builds a countdown timer of the same length. The timer's
 * ticks drive the progress bar, and the button, onPause and onDestroy pause, resume or release the
 * player and the timer together.
 */
package com.b.w.mob.ui.musictimer

import DiagnosticsHub.Logger
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.timer.CountDownTimerImpl
import androidx.core.timer.OnTimerListener
import com.b.w.mob.ui.musictimer.databinding.ActivityMusicTimerDetailBinding
import com.b.w.mobile.ui.core.BaseActivity
import imageloader.ImageLoaders
import request.ImageRequest
import imagetransform.RoundedCornersTransformation
import json.Track
import json.parseTrack
import statusbar.StatusBars
import strings.StringTable
import toast.Toaster
import kotlin.LazyThreadSafetyMode

class MusicTimerDetailActivity: BaseActivity(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, OnTimerListener {
    /**
     * Read once on first access from a string extra; it is nullable, so every use below goes
     * through ?. or ?:.
     */
    private val track: Track? by lazy {
        intent.getStringExtra(StringTable.decode("", "")).parseTrack()
    }

    /**
     * Created on first use in initView, with this activity registered for the prepared, error,
     * completion and info callbacks below.
     */
    private val mediaPlayer by lazy {
        MediaPlayer().apply {
            setOnPreparedListener(this@MusicTimerDetailActivity)
            setOnErrorListener(this@MusicTimerDetailActivity)
            setOnCompletionListener(this@MusicTimerDetailActivity)
            setOnInfoListener(this@MusicTimerDetailActivity)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    /**
     * Stays null until onPrepared, so pause, start and release calls on it before then do nothing.
     */
    private var countDownTimer: CountDownTimerImpl? = null

    /**
     * Set only in onPrepared; until then the play button refuses to start, because calling start
     * on a MediaPlayer that is not prepared is invalid.
     */
    private var isPrepared = false

    override fun getPageName(): String = StringTable.decode("", "")

    override val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerDetailBinding.inflate(
            layoutInflater
        )
    }

    override val viewModel by viewModels<MusicTimerDetailViewModel>()

    override fun initView() {
        // The content is drawn under the status bar, so the title bar is pushed down by the status
        // bar height.
        StatusBars.applyFullScreen(this, -1, true)
        (viewBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBars.getStatusBarHeight(this),
            0,
            0
        )
        viewBinding.titleBar.setup()
        viewBinding.titleBar.setTitle(track?.title ?: StringTable.decode("", ""))

        // Load the cover image with all four corners rounded
        val coverImage = viewBinding.coverImage
        val imageUrl = track?.imageUrl
        val imageLoader = ImageLoaders.imageLoader(coverImage.context)
        val builder = ImageRequest.Builder(coverImage.context)
        builder.data = imageUrl
        val targetBuilder = builder.target(coverImage)
        val radius = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.image_corner_radius)
        targetBuilder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        imageLoader.enqueue(targetBuilder.build())

        viewBinding.titleText.text = track?.title ?: StringTable.decode("", "")
        // Toggles playback; starting is only possible once the player has been prepared
        viewBinding.playButton.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                countDownTimer?.pause()
                viewBinding.playButton.setImageResource(R.drawable.music_timer_play_icon)
            } else {
                if (isPrepared) {
                    mediaPlayer.start()
                    // The player and the timer are started and paused together, so the timer's
                    // remaining time keeps matching the playback position.
                    countDownTimer?.start()
                    viewBinding.playButton.setImageResource(R.drawable.music_timer_pause_icon)
                } else {
                    Toaster.show(StringTable.decode("", ""))
                    Logger.w(StringTable.decode("", ""))
                }
            }
        }

        // reset returns the player to idle, the only state in which setDataSource is allowed;
        // prepareAsync returns at once, and onPrepared fires later.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(track?.audioUrl)
        mediaPlayer.prepareAsync()
        Logger.w(StringTable.decode("", "") + track?.audioUrl)
    }

    override fun onPrepared(mp: MediaPlayer) {
        Logger.w(StringTable.decode("", "") + mp.duration)
        isPrepared = true
        // Progress is counted in milliseconds, the same unit as the duration and the remaining
        // time used in onTick.
        viewBinding.progressBar.max = mp.duration
        // The timer covers the whole track and ticks every 200 ms; it is only created here, and
        // the play button starts it.
        countDownTimer = CountDownTimerImpl(mp.duration.toLong(), 200).apply {
            setOnTimerListener(this@MusicTimerDetailActivity)
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

    }

    override fun onCompletion(mp: MediaPlayer?) {
        viewBinding.playButton.setImageResource(R.drawable.music_timer_play_icon)
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Logger.w("${StringTable.decode("", "")}$what,$extra")
        // Returning false leaves the info event unhandled.
        return false
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Logger.w("${StringTable.decode("", "")}$what,$extra")
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call
        // onCompletion.
        return false
    }

    override fun onPause() {
        super.onPause()
        // Pausing only while playing keeps the button icon in step when the screen leaves the
        // foreground.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            countDownTimer?.pause()
            viewBinding.playButton.setImageResource(R.drawable.music_timer_play_icon)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Neither the player nor the timer can be used after release.
        mediaPlayer.release()
        countDownTimer?.release()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Elapsed time is the duration minus the remaining time: for a 180000 ms track with 179800
        // ms left, progress becomes 200.
        viewBinding.progressBar.progress = (mediaPlayer.duration - millisUntilFinished).toInt()
    }

    override fun onFinish() {

    }

    override fun onCancel() {

    }
}
