/*
 * SoundEffects is SoundPlayer itself; each instance holds its own MediaPlayer.
 */
package sound

typealias SoundEffects = SoundPlayer
