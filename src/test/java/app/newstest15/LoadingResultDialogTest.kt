package app.newstest15

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.alert.AlertController2
import app.alert.ItemType
import app.base.lib.common.core.result.state.Success
import app.download.ui.LoadingResultDialog
import app.model.parcel.ImageEntry
import app.ui.dialog.TipsDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The photo's loading dialog: its progress, the compressed photo's result, and the way back. */
@RunWith(RobolectricTestRunner::class)
class LoadingResultDialogTest {

    private val photo = Success(ImageEntry(null, null, "", ItemType.DEFAULT))

    @After
    fun tearDown() {
        AlertController2.listeners.value = null
    }

    private fun showDialog(codes: MutableList<Int>): Pair<AppCompatActivity, LoadingResultDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LoadingResultDialog()
        dialog.arguments = Bundle()
        dialog.showDialog(activity.supportFragmentManager, "loading").subscribe { codes += it }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun progressRunsToItsEndThenThePhotoClosesTheDialog() {
        val codes = mutableListOf<Int>()
        val (_, dialog) = showDialog(codes)

        // no title is passed, so the app's name is shown
        assertEquals("Cleaner", dialog.binding.tvTitle.text.toString())
        assertTrue(dialog.dialog!!.isShowing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(99, dialog.binding.progressBar.progress)
        assertEquals("99%", dialog.binding.percentText.text.toString())
        // the animation has ended but no photo came yet: the dialog waits
        assertTrue(dialog.isResultReady)
        assertTrue(codes.isEmpty())

        AlertController2.listeners.value = photo
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(100, dialog.binding.progressBar.progress)
        assertEquals(listOf(-3), codes)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun backAsksFirstAndThePhotoDoesNotCloseTheDialogMeanwhile() {
        val codes = mutableListOf<Int>()
        val (activity, dialog) = showDialog(codes)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        dialog.binding.ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tips = activity.supportFragmentManager.fragments.filterIsInstance<TipsDialogFragment>().single()
        // the question's title and message meet under one hidden (empty) key, so it shows no text
        assertTrue(tips.dialog!!.isShowing)

        AlertController2.listeners.value = photo
        shadowOf(Looper.getMainLooper()).idle()
        // the question is open, so the photo's result does not end the dialog
        assertTrue(dialog.isAdded)
        assertEquals(99, dialog.binding.progressBar.progress)

        tips.binding.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertTrue(codes.isEmpty())
    }
}
