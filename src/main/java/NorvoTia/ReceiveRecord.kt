/*
 * Holds one receive entry: an avatar drawable resource, a time text and an amount text, all
 * mutable.
 */
package NorvoTia

import com.b.w.mobile.ui.core.R

data class ReceiveRecord(
    var avater: Int = R.drawable.default_avatar,
    var receiveTime: String = "",
    var receiveAmount: String = ""
)
