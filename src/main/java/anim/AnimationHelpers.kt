package anim

import android.animation.Animator
import android.view.View
import app.util.createPulseAnimator

typealias AnimationHelpers = animation.AnimationHelpers

// The wallet's breathing withdraw button and balance: a repeating pulse.
fun breatheAnimator(view: View): Animator = view.createPulseAnimator()
