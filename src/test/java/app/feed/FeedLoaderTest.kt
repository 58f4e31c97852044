/*
 * Checks that FeedLoader holds ads that load before any callback is set. It hands them over when a
 * callback is assigned, and assigning the same callback twice does not deliver them twice.
 */
package app.feed

import ad.express.DataCallback
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedLoaderTest {

    @Test
    fun pendingItemsAreDeliveredOnce() {
        val loader = FeedLoader()
        // The ad loads while feedLoadCallback is still unset, so its single item has to wait in
        // the loader.
        loader.onAdLoaded(mutableListOf(object : IBasicCPUData {}))
        val delivered = mutableListOf<IBasicCPUData>()
        val callback = object : DataCallback<IBasicCPUData> {
            override fun onSuccess(dataList: MutableList<IBasicCPUData>) {
                delivered.addAll(dataList)
            }

            override fun onError(errorCode: Int, message: String?) {}
        }

        loader.feedLoadCallback = callback
        // The second assignment must find nothing pending. With one loaded item, a repeat delivery
        // would make the size 2.
        loader.feedLoadCallback = callback

        assertEquals(1, delivered.size)
    }
}
