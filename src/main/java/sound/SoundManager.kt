package sound

/** Plays a short sound once, through one shared player. */
object SoundManager {
    private val player = SoundPlayer()

    fun play(resId: Int) = player.play(resId, 0)
}
