package app.ads

import android.app.Activity
import android.view.ViewGroup

interface AdAdapter {
    fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) =
        show2(activity, parentView, flyweightShowCallback)

    fun showInContainer(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) =
        show2(activity, parentView, flyweightShowCallback)

    fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) =
        show2(activity, parentView, flyweightShowCallback)

    // The novice reward account's name, with the container and listener so named
    fun prepareView(activity: Activity, container: ViewGroup, listener: AdShowCallback?) =
        show2(activity, container, listener)
    // The E novice dialog's form: the given step runs once the ad is shown.
    fun show(activity: Activity, parentView: ViewGroup, onShown: () -> Unit) =
        show2(activity, parentView, object : AdShowCallback {
            override fun onAdShown() = onShown()
        })

    fun show2(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdShowCallback?,
    )
    fun preload()
    val createdMillis: Long
    val adState: Int
    val state: Int get() = adState
    fun destroy()
}
