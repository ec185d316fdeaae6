/*
 * Exercises FeedRequestHelper in both directions. buildFeedParams turns a request from
 * onEmptyState() plus a page and an optional extra map into string parameters. parseFeedResponse
 * and parseFeedItem read a JSON reply into items. Parameter tests start DPSdk with a fixed partner
 * and key first. AppContext's fields and the personal-recommendation switch are global, so they
 * are saved before and restored after every test.
 */
package app.newstest16

import android.content.Context
import app.feed.request.FeedRequestHelper
import app.feed.request.onEmptyState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPUpdate
import internal.dp.sdk.core.module.entry.AppContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedRequestTest {
    private var oldContext: Context? = null
    private var oldVersion: String? = null
    private var oldConfig: DPSdkConfig? = null
    private var oldPersonalRec = true

    @Before
    fun setUp() {
        oldContext = AppContext.context
        oldVersion = AppContext.version
        oldConfig = AppContext.config
        oldPersonalRec = DPUpdate.getPersonRec()
    }

    @After
    fun tearDown() {
        DPUpdate.setPersonalRec(oldPersonalRec)
        // init puts back the context, version and config saved in setUp, which DPSdk.init in
        // startSdk may have replaced.
        AppContext.init(oldContext, oldVersion, oldConfig)
    }

    private fun startSdk() {
        // "partner-1" is what the first test expects back under "partner".
        val config = DPSdkConfig.Builder().partner("partner-1").secureKey("key-1").build()
        DPSdk.init(RuntimeEnvironment.getApplication(), "1.0", config)
    }

    @Test
    fun profileRequestAfterSdkStartCarriesPartnerAndOffsetPaging() {
        startSdk()
        DPUpdate.setPersonalRec(false)
        val request = onEmptyState().apply {
            category = "news"
            isProfileFeed = true
            visitedUid = "42"
            offset = 1
        }

        // A profile feed is sent under "profile_short_video" instead of its own "news", and the
        // request's offset of 1 comes out as "0"; visited_uid passes through as given.
        val params = FeedRequestHelper.buildFeedParams(request, 2, null)

        assertEquals("partner-1", params["partner"])
        assertEquals("profile_short_video", params["category"])
        assertEquals("0", params["offset"])
        assertEquals("42", params["visited_uid"])
        // personalRec reads "0" because the switch was set to false above.
        assertEquals("0", params["personalRec"])
        assertFalse(params.containsKey("is_outter"))
        // The signature is only checked to be present and non-empty, not for a particular value.
        assertTrue(params["signature"]!!.isNotEmpty())
    }

    @Test
    fun outsideSchemeAndLiveSquareCategorySetTheirFields() {
        startSdk()
        val request = onEmptyState().apply {
            category = "saas_live_square_sati"
            featureMode = 3
        }

        // An extra map with end_type "outside" sets is_outter to "1"; the first test passes no map
        // and gets no is_outter key.
        val params = FeedRequestHelper.buildFeedParams(request, 1, mapOf<String, Any>("end_type" to "outside"))

        assertEquals("1", params["is_outter"])
        // The live-square category together with featureMode 3 yields featureValues "webcastonly".
        assertEquals("webcastonly", params["featureValues"])
        assertFalse(params.containsKey("personalRec"))
        assertFalse(params.containsKey("session_refresh_id"))
    }

    @Test
    fun responseItemsTakeRequestIdAndFallBackToGroupId() {
        // The item's item_id is "x", yet its itemId comes from group_id 12, while the nested entry
        // takes item_id 14. The cover list's empty first object and the empty url are dropped,
        // leaving one cover with the url list ["u1"].
        val json = JSONObject(
            """{"req_id":"r9","data":[{"group_id":"12","item_id":"x","title":"Hello",
               "cover_image_list":[{},{"url":"c","url_list":[{"url":""},{"url":"u1"}]}],
               "data":[{"group_id":"13","item_id":"14"}]}]}"""
        )

        val list = FeedRequestHelper.parseFeedResponse(json)

        // hasMore is true even though the reply carries no field for it.
        assertTrue(list.hasMore)
        assertNull(list.rawData)
        val item = list.items.single()
        assertEquals("r9", item.requestId)
        assertEquals(12L, item.itemId)
        assertEquals("Hello", item.title)
        assertEquals(listOf("u1"), item.coverImageList.single().urlList)
        assertEquals(14L, item.childItems.single().itemId)
        assertNull(item.adId)
    }

    @Test
    fun dataEntriesThatAreNoObjectsAreSkipped() {
        val list = FeedRequestHelper.parseFeedResponse(JSONObject("""{"data":[null, 5, {"group_id":"12"}]}"""))

        assertEquals(12L, list.items.single().itemId)
    }

    /**
     * group_id is read as a number, so "abc" throws NumberFormatException out of parseFeedItem
     * instead of giving an item.
     */
    @Test(expected = NumberFormatException::class)
    fun nonNumericGroupIdFailsTheItem() {
        FeedRequestHelper.parseFeedItem(JSONObject("""{"group_id":"abc"}"""))
    }
}
