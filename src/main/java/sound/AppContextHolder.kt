package sound

// The chat screen's sound player.
typealias AppContextHolder = SoundPlayer
