package sound

// The crossword's sound player.
typealias CrosswordHelper = SoundPlayer
