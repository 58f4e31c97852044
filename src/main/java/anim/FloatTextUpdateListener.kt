/*
 * Lets code in package anim use the name FloatTextUpdateListener for TextCounterUpdateListener.
 */
package anim

typealias FloatTextUpdateListener = com.b.w.mob.ui.home.normal.TextCounterUpdateListener
