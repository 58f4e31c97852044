package com.b.w.mobile.ui.core.novice

import android.app.Activity
import android.view.ViewGroup
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.util.CountdownFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** [AdAdapter.show] under the argument names the novice dialogs pass. */
fun AdAdapter.show(activity: Activity, containerView: ViewGroup, listener: AdShowCallback?) =
    show2(activity, containerView, listener)

/** [AdAdapter.show2] under the argument name the novice red-pack page passes. */
fun AdAdapter.show2(activity: Activity, container: ViewGroup, flyweightShowCallback: AdShowCallback?) =
    show2(activity, container, flyweightShowCallback)

/** [AdLoader.loadAd] under the argument name the novice red-pack page passes for the slot. */
fun AdLoader.loadAd(enableIAA: Int, callback: AdLoadCallback?, lifecycleScope: CoroutineScope) =
    loadAd(enableIAA, 0, 0, callback, lifecycleScope)

/** [CountdownFlows.startCountdown] under the argument names the novice RP dialog passes. */
fun CountdownFlows.start(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
    startCountdown(seconds, scope, onTick, onFinish = onFinish)

/** [CountdownFlows.startCountdown] under the argument names the D novice dialog passes: the view's tick, then the click at the end. */
internal fun CountdownFlows.start(durationSeconds: Int, scope: CoroutineScope, view: CountdownUpdater, clickRunner: ClickRunner): Job =
    startCountdown(durationSeconds, scope, view, onFinish = clickRunner)
