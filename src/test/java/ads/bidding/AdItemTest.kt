/*
 * Checks that AdItem.parse turns short JSON keys into typed fields: an int, a string, a string
 * list and a string map. A key left out of the JSON leaves its list field null rather than an
 * empty list.
 */
package ads.bidding

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdItemTest {

    @Test
    fun parseReadsEachAnnotatedFieldByItsNameAndType() {
        // The keys map to fields as the asserts show: v to version, ti to title, br to bannerUrls
        // and kyc to keyValueMap. The JSON has no key for landingWebUrls.
        val item = AdItem.parse(JSONObject("""{"v":7,"ti":"title","br":["a","b"],"kyc":{"k":"x"}}"""))

        assertEquals(7, item.version)
        assertEquals("title", item.title)
        assertEquals(listOf("a", "b"), item.bannerUrls)
        assertEquals(mapOf("k" to "x"), item.keyValueMap)
        assertNull(item.landingWebUrls)
    }
}
