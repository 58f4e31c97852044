/*
 * Makes sound.SoundPlayer reachable under the same name from app.sound.
 */
package app.sound

typealias SoundPlayer = sound.SoundPlayer
