package com.b.w.mobile.ui.core.novice

import android.app.Activity
import android.view.ViewGroup
import app.ads.AdAdapter
import app.ads.AdShowCallback

/** [AdAdapter.show] under the argument names the novice dialogs pass. */
fun AdAdapter.show(activity: Activity, containerView: ViewGroup, listener: AdShowCallback?) =
    show2(activity, containerView, listener)
