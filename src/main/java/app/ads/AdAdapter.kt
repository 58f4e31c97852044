package app.ads

import android.app.Activity
import android.view.ViewGroup

interface AdAdapter {
    fun show2(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdShowCallback?,
    )
    fun preload()
    val createdMillis: Long
    val adState: Int
    fun destroy()
}
