package app.home

data class DatedName(var cdName:String, var cdDate:Long)
