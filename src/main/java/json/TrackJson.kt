/*
 * Gives AudioTrack three aliases, Item being its nullable form, and wraps D9308fffDff's parsers
 * and toJson as extension functions on strings and tracks.
 */
package json

import D9308fffDff.AudioTrack
import D9308fffDff.TrackList
import D9308fffDff.parseTrackList
import D9308fffDff.toJson as trackToJson
import org.json.JSONObject

typealias Item = AudioTrack?
typealias MusicItem = AudioTrack
typealias Track = AudioTrack

fun String.parseItemList(): TrackList? = parseTrackList(this)

fun String?.parseTrack(): AudioTrack? = D9308fffDff.parseTrack(this)

fun AudioTrack.toJson(): JSONObject = trackToJson()
