package app.callback

// One step of the remitting dialog; status 1 waiting, 2 in progress, 3 done.
data class RemittingItem(val title: String, var status: Int)
