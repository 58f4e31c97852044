/*
 * A Chrome client that forwards page titles to an optional listener and answers web file-input
 * requests. It answers them by opening a one-item media picker on the given activity, then hands
 * the picked item's URI, or null on cancel, back to the page's callback.
 */
package ZenleRel

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.image.ImageEngine
import app.page.WebPageListener
import app.picker.MediaPicker
import app.picker.MediaPickerRequest
import app.picker.listener.SelectResultCallback
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia

/**
 * 用于监听网页情况
 */
class WebChromeHandler( val webPageListener: WebPageListener? = null,val activity:FragmentActivity): WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // The listener is nullable; with none set, titles are dropped.
        webPageListener?.onReceivedTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // image-only selection request
        val request = MediaPickerRequest(MediaPicker.create(activity), 1)
        // This sets a static image engine on the picker config before the request runs, so it
        // holds for later picker uses too.
        PictureSelectionConfig.Btt2t870tBt = ImageEngine()
        request.setMaxSelectNum(1)
            .apply { config.enableCrop = false }
            .forResult(object : SelectResultCallback<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Only the first item is sent back, matching the maximum of one; a null result
                    // sends nothing.
                    result?.get(0)?.apply {
                        filePathCallback?.onReceiveValue(arrayOf(Uri.parse(this.A886j8jjjjA())))
                    }
                }

                override fun onCancel() {
                    // Cancel must still deliver null, or the WebView will not accept another file
                    // chooser.
                    filePathCallback?.onReceiveValue(null)
                }
            })
        // Returning true tells the WebView this client owns the chooser and will invoke the
        // callback.
        return true
    }
}
