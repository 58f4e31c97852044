/*
 * Only showDialog must be implemented; every other callback defaults to doing nothing.
 */
package EvriVex

interface Navigator {
    fun showDialog()

    fun attach() {

    }

    fun detach() {

    }

    fun openSettings() {}

    fun onNavigateBack() {}

    fun getPureShowAd() {}

    fun onError() {}

}
