/*
 * onError has an empty default, so implementers need only onReady.
 */
package session

interface SessionCallback {
    fun onReady()

    fun onError() {}
}
