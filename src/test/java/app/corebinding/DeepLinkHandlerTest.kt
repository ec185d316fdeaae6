package app.corebinding

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import app.binding.web.DeepLinkHandler
import app.main.MainActivity
import app.media.model.ResultCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {

    @Test
    fun aLinkToAKnownPageOpensItAndAnUnknownOneIsHandedToTheCallback() {
        val app = RuntimeEnvironment.getApplication()
        // checkActivities(true) makes startActivity throw for intents no activity resolves, so a
        // link only opens when the registered filter matches.
        shadowOf(app).checkActivities(true)
        // the main page answers app:// links with the action and categories that the handler's intent carries
        val filter = IntentFilter(StringDecoder.decode(byteArrayOf(), 233)).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(StringDecoder.decode(byteArrayOf(), 49))
            addCategory(StringDecoder.decode(byteArrayOf(), 103))
            addDataScheme("app")
        }
        // The filter is attached to MainActivity's component, so a matching intent resolves to
        // that activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(app, MainActivity::class.java), filter)
        val handed = mutableListOf<Uri>()
        val handler = DeepLinkHandler(ResultCallback { handed.add(it) })

        assertEquals(0, handler.handleUrl("app://open/tab"))
        val opened: Intent = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("app://open/tab"), opened.data)
        // The bitwise test checks that FLAG_ACTIVITY_NEW_TASK is set regardless of any other
        // flags.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(handed.isEmpty())

        assertEquals(2, handler.handleUrl("nowhere://page"))
        assertEquals(listOf(Uri.parse("nowhere://page")), handed)
        assertEquals(1, handler.handleUrl(""))
    }
}
