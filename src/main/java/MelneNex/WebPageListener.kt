/*
 * Callbacks the web clients use to report page progress, titles and errors.
 */
package MelneNex

interface WebPageListener {
    fun onPageFinished(url: String?)
    fun onPageStarted(url: String?)
    fun onReceivedTitle(title: String?)
    fun onError(e: Exception)
}
