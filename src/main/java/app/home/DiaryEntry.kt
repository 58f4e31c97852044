package app.home

data class DiaryEntry(var diaryTime: Long, var diaryContent: String)
