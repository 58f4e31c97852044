package D9308fffDff

class TrackList(
    var tracks: List<AudioTrack?>?
)
