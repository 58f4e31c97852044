/*
 * Gives ScaleListener a module-internal second name; both remain one type.
 */
package com.b.w.mobile.ui.core.novice

internal typealias RewardScaleUpdateListener = ScaleListener
