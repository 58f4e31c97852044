/*
 * Wraps one feed data item as an AdItem whose ad object is that item, with no view or tracking
 * info.
 */
package app.feed

import ad.express.AdItem
import ad.express.TrackInfo
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuItemWrapper(val cpuData: IBasicCPUData) : AdItem {

    override fun getAdObject(): Any = cpuData

    override val view: View?
        get() = null

    override val trackInfo: TrackInfo?
        get() = null
}
