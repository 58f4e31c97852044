/*
 * Round-trips three waterfall model types through ConfigJsonCodec.toJson and their parsers. Each
 * one must read back both of its ads. The parsers return nullable results, so a failed parse shows
 * up as a null size.
 */
package app.ads.model

import app.ads.model.ConfigJsonCodec.toJson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiddingWaterfallJsonTest {

    @Test
    fun savedWaterfallsReadBackTheirAds() {
        // Two ads with different ids and prices. Each parsed list is expected to have size 2.
        val ads = mutableListOf(AdInfo(2, "gdt-splash", "300", 100, 1), AdInfo(5, "2001", "500", 80, 1))

        assertEquals(2, parseBiddingWaterfall(BiddingWaterfall(500, ads).toJson().toString())?.waterfall?.size)
        assertEquals(2, parseWaterfallList(WaterfallList(ads).toJson().toString())?.waterfallList?.size)
        assertEquals(2, ConfigJsonCodec.parseWaterfall(ParallelWaterfall(1, 0, ads).toJson().toString())?.ads?.size)
    }
}
