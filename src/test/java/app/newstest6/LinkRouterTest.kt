/*
 * Opens LinkRouterActivity with VIEW intents for links it cannot route and checks that it finishes
 * without starting any other activity. open only runs create, so the router has to decide during
 * create.
 */
package app.newstest6

import android.content.Intent
import android.net.Uri
import app.routing.LinkRouterActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkRouterTest {

    private fun open(link: String): LinkRouterActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        return Robolectric.buildActivity(LinkRouterActivity::class.java, intent).create().get()
    }

    @Test
    fun aLinkNamingNoKnownRouteClosesTheRouterAndOpensNothing() {
        // Scheme x, host h, path /news/42 and a query.
        val activity = open("x://h/news/42?q=1")
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLinkWithoutAPathClosesTheRouter() {
        // A link with a host but no path also ends in finish.
        assertTrue(open("x://h").isFinishing)
    }
}
