/*
 * ViewAnimations lets app.anim code reach animation.AnimationHelpers by another name.
 */
package app.anim

typealias ViewAnimations = animation.AnimationHelpers
