/*
 * Single-method callback interface whose onComplete signals an action finished, carrying no
 * result.
 */
package app.callback

interface ActionCallback {
    fun onComplete()
}
