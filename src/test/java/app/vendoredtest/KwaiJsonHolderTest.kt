/*
 * Checks JSON holders that copy fields between a JSONObject and a model, the registry that maps a
 * model class to its holder, and MethodProvider's table from component names to method names. Each
 * parseJson call fills the model it is given. toJson either builds a new object or fills and
 * returns the one passed in. MethodProvider starts empty, is filled by init and emptied by clear,
 * so its lookups depend on that call order.
 */
package app.vendoredtest

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler
import com.kwad.sdk.commercial.model.WebViewLoadMsg
import com.kwad.sdk.core.json.holder.HolderRegistry
import com.kwad.sdk.core.json.holder.VideoPlayerStatusHolder
import com.kwad.sdk.core.json.holder.VideoPositionHolder
import com.kwad.sdk.core.json.holder.WebViewLoadMsgHolder
import com.kwad.sdk.core.response.model.VideoPlayerStatus
import com.zalnedex.core.MethodProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KwaiJsonHolderTest {

    @Test
    fun holdersReadAndWriteTheirModels() {
        val holder = VideoPositionHolder()
        val position = WebCardVideoPositionHandler.VideoPosition()
        // Only leftMarginRation, width, height and borderRadius are given; a missing double field
        // is expected to read as NaN, not 0.
        holder.parseJson(position, JSONObject("""{"leftMarginRation":0.25,"width":320,"height":180,"borderRadius":8}"""))
        assertEquals(0.25, position.leftMarginRation, 0.0)
        assertTrue(position.topMarginRation.isNaN())
        assertEquals(320, position.width)

        val json = holder.toJson(position)
        assertEquals(0.25, json.getDouble("leftMarginRation"), 0.0)
        assertEquals(180, json.getInt("height"))
        val target = JSONObject()
        // The two-argument form writes into the given object and returns that same instance rather
        // than a new one.
        assertSame(target, holder.toJson(position, target))

        // An explicit JSON null reads as "", like a missing key; a missing behaviour reads as 1.
        val msg = WebViewLoadMsg()
        // state 3 and fail_reason are copied as given, and toJson writes fail_reason back under
        // the same key.
        WebViewLoadMsgHolder().parseJson(msg, JSONObject("""{"url":null,"state":3,"fail_reason":"timeout"}"""))
        assertEquals("", msg.url)
        assertEquals(3, msg.state)
        assertEquals("timeout", WebViewLoadMsgHolder().toJson(msg).getString("fail_reason"))
        val status = VideoPlayerStatus()
        // Only mVideoPlayerType is present, so mVideoPlayerBehavior keeps its default of 1.
        VideoPlayerStatusHolder().parseJson(status, JSONObject("""{"mVideoPlayerType":2}"""))
        assertEquals(2, status.mVideoPlayerType)
        assertEquals(1, status.mVideoPlayerBehavior)
        // the registry finds a model's holder by its exact class only
        assertTrue(HolderRegistry.getHolder(VideoPlayerStatus::class.java) is VideoPlayerStatusHolder)
        // An anonymous subclass has its own class object, so the exact-class lookup misses and
        // returns null.
        assertNull(HolderRegistry.getHolder(object : VideoPlayerStatus() {}.javaClass))
    }

    @Test
    fun theTachikomaMethodTableIsFilledByInitAndEmptiedByClear() {
        val provider = MethodProvider()
        // Before init the table holds nothing, so any lookup is null.
        assertNull(provider.of("com_zalnedex_core_component_view_TKView"))
        provider.init()
        // Keys use underscores where the package name has dots; the dotted form is checked below
        // and is not found.
        val network = provider.of("com_zalnedex_core_component_network_Network")!!
        assertEquals(setOf("get", "post"), network.keys)
        assertNull(provider.of("com.zalnedex.core.component.view.TKView"))
        // get() returns a flat map in which the key setText maps to the same name.
        assertEquals("setText", provider.get()["setText"])
        provider.clear()
        // clear() removes what init put in, so lookups are null again until init runs once more.
        assertNull(provider.of("com_zalnedex_core_component_network_Network"))
    }
}
