package media

// The quiz screen's sound player.
typealias AppContextHolder = sound.SoundPlayer
