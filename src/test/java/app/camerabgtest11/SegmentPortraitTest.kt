/*
 * Calls segmentPortraitCoroutine on a fresh ChangeBgEditViewModel against the local server of
 * CloudImageServicesTest, which is given to the app as CLOUD_API_SERVER in the meta-data. Each
 * test sets the server's answer for path "/". A string ResultImage must be posted to eventBus,
 * while an object in its place must throw ApiException and post nothing. The shared client config
 * is cleared before each test and restored after it.
 */
package app.camerabgtest11

import android.os.Bundle
import android.os.Looper
import app.camerabgtest3.CloudImageServicesTest
import app.changebg.vm.coroutine.ChangeBgEditViewModel
import app.changebg.vm.coroutine.segmentPortraitCoroutine
import app.net.error.ApiException
import app.time.remote.ApiClientHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SegmentPortraitTest {

    /**
     * Read when the test instance is made, so forgetTheAnswer can restore whatever client config
     * was in place before.
     */
    private val clientBefore = ApiClientHolder.getInstance().clientConfig

    @Before
    fun pointTheClientAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val address = "http://127.0.0.1:${CloudImageServicesTest.server.address.port}"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CLOUD_API_SERVER", address) }
        // Cleared so that requests.single() below sees only this test's call.
        CloudImageServicesTest.requests.clear()
        // the client keeps the server it was first made with: make it again for this one
        ApiClientHolder.getInstance().clientConfig = null
    }

    @After
    fun forgetTheAnswer() {
        CloudImageServicesTest.answers.remove("/")
        ApiClientHolder.getInstance().clientConfig = clientBefore
    }

    @Test
    fun thePhotoIsSentAndItsCutOutPortraitIsPostedToTheEditScreen() {
        CloudImageServicesTest.answers["/"] = """{"Response":{"ResultImage":"cG9ydHJhaXQ"}}"""
        val model = ChangeBgEditViewModel()
        runBlocking { model.segmentPortraitCoroutine("/photos/me.jpg") }
        // The idle lets a value posted through the main looper reach eventBus before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("cG9ydHJhaXQ", model.eventBus.value)
        // Exactly one request went out, and its body names the photo by its path in the Image
        // field.
        assertTrue(CloudImageServicesTest.requests.single().contains("\"Image\":\"/photos/me.jpg\""))
    }

    @Test
    fun anAnswerWhosePortraitIsNotAnImageTextEndsInAnApiError() {
        CloudImageServicesTest.answers["/"] = """{"Response":{"ResultImage":{"Url":"x"}}}"""
        val model = ChangeBgEditViewModel()
        // runBlocking rethrows the coroutine's exception, so runCatching captures it here.
        val error = runCatching { runBlocking { model.segmentPortraitCoroutine("/photos/me.jpg") } }.exceptionOrNull()

        assertTrue(error is ApiException)
        // Nothing was posted on the failing path, so eventBus still holds null.
        assertEquals(null, model.eventBus.value)
    }
}
