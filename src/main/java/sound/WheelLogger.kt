package sound

// The prize wheel's sound player.
typealias WheelLogger = SoundPlayer
