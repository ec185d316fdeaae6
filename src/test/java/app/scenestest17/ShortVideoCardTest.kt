package app.scenestest17

import app.cleaner.TaskRegistry
import app.cooling.card.ShortVideoCleanScenes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The short-video clean card (id 24) as the card registry holds it: its page's steps. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoCardTest {

    @Test
    fun pageStepsPassAndTheCardTextBecomesASize() {
        val card = TaskRegistry.getInstance().findById(24)!!
        val description = card.cacheInfo.description
        try {
            assertTrue(card is ShortVideoCleanScenes)
            assertTrue(card.needsPermission())
            for (id in listOf(24, 1, 10, 8, 16, 17, 20)) {
                assertTrue(id in card.getMenuIds())
            }

            val page = card.getPageConfig()!!

            assertEquals(3, page.items!!.size)
            assertTrue(runBlocking { page.items!!.all { it.block() } })
            // with no fixed note set, the page writes as the card's text a made-up size (10 to 15.9 MB, its size is 0)
            // or a made-up count of 400 to 700
            val text = card.cacheInfo.description.toString()
            assertTrue(text, Regex("1[0-5]\\.\\d|[4-7]\\d\\d").matches(text))
        } finally {
            card.cacheInfo.description = description
        }
    }
}
