/*
 * Builds PreviewProgressButton from an attribute set. It checks how the attributes, setProgress,
 * setContent and setPlayImgVisible show up in the progress bar, the label and the play image.
 */
package app.gallerytest3

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.widget.progress.PreviewProgressButton
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewProgressButtonTest {

    @Test
    fun theDownloadButtonShowsItsTextThenTheProgressInPercent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // progress_default_content becomes what getDefaultContent returns, and progress_max
        // becomes the bar's maximum.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.progress_default_content, "Download")
            .addAttribute(R.attr.progress_max, "200")
            .build()
        val button = PreviewProgressButton(activity, attrs)
        val bar = button.findViewById<ProgressBar>(R.id.progress_bar)
        val label = button.findViewById<TextView>(R.id.label)

        // before a download the bar is full and the label has the text of the layout
        assertEquals("Download", button.getDefaultContent())
        assertEquals(200, bar.max)
        // A bar that has not downloaded anything yet is full: its progress equals its max of 200.
        assertEquals(200, bar.progress)

        button.setProgress(37)
        assertEquals(37, bar.progress)
        // setProgress moves the bar to the given value and puts that value, followed by %, at the
        // end of the label.
        assertTrue(label.text.endsWith("37%"))

        button.setContent("Set as wallpaper")
        assertEquals("Set as wallpaper", button.getDefaultContent())

        button.setPlayImgVisible(false)
        // Hiding uses INVISIBLE rather than GONE, so the image keeps its space in the layout.
        assertEquals(View.INVISIBLE, button.findViewById<ImageView>(R.id.play_image).visibility)
        button.setPlayImgVisible(true)
        assertEquals(View.VISIBLE, button.findViewById<ImageView>(R.id.play_image).visibility)

        // without attributes the button counts to 100
        val plain = PreviewProgressButton(activity)
        assertEquals(100, plain.findViewById<ProgressBar>(R.id.progress_bar).max)
    }
}
