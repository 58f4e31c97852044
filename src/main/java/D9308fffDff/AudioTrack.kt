/*
 * Holds one track's display text, image, audio URL, index and mutable playing flag.
 */
package D9308fffDff

data class AudioTrack(
    val title: String,
    val time: String,
    val buttonLabel: String,
    val backgroundImage: String,
    var audioUrl: String,
    val count: String,
    val index: Int,
    var isPlaying: Boolean = false,
) {
    /**
     * Both url and imageUrl return backgroundImage.
     */
    val url get() = backgroundImage
    val imageUrl get() = backgroundImage
    val subtitle get() = time
}
