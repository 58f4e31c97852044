/*
 * Holds one diary entry's timestamp and text, both mutable after creation.
 */
package app.home

data class DiaryEntry(var time: Long, var diaryContent: String)
