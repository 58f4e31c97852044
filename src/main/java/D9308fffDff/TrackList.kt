/*
 * Wraps a nullable, mutable list of possibly-null tracks; items returns tracks.
 */
package D9308fffDff

class TrackList(
    var tracks: List<AudioTrack?>?
) {
    val items get() = tracks
}
