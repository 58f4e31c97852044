package sound

import android.media.MediaPlayer
import app.util.AppContextHolder

/** Plays the app's short sounds (raw resources), one at a time. */
class SoundPlayer {
    private var player: MediaPlayer? = null

    /** [loop] other than 0 repeats the sound. */
    fun play(resId: Int, loop: Int) {
        release()
        player = MediaPlayer.create(AppContextHolder.requireContext(), resId)?.apply {
            isLooping = loop != 0
            start()
        }
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun resume() {
        player?.start()
    }

    fun stop() {
        player?.takeIf { it.isPlaying }?.stop()
    }

    fun release() {
        player?.release()
        player = null
    }

    companion object {
        private val shared by lazy { SoundPlayer() }

        fun play(resId: Int) = shared.play(resId, 0)
    }
}
