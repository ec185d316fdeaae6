/*
 * Checks that a ScalableTextView with a base size of 10 resizes whenever ScaleSettings' mode
 * LiveData changes, expecting 10 × scale × one sp in pixels. The mode is stored first, then the
 * view is attached to an activity. The main looper is drained after each posted value so observers
 * have run before textSize is read.
 */
package app.newstest

import android.os.Looper
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.scale.ScaleSettings
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.widget.ScalableTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A text view that scales follows the text-size mode (1 -> 1.0, 2 -> 1.2, 3 -> 1.3). */
@RunWith(RobolectricTestRunner::class)
class TextScaleTest {

    @Test
    fun aScalableTextViewFollowsTheChosenScale() {
        // The store holds the mode under the key ScaleSettings reads; the app's other values share that (hidden, empty) key
        KvStore.instance.mmkv.encode(StringDecoder.o0o00o(byteArrayOf(), 224), 2)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ScalableTextView(activity)
        view.setBaseTextSize(10f)
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        shadowOf(Looper.getMainLooper()).idle()

        // This is one sp in pixels for the current display metrics, because textSize is in pixels;
        // mode 3 therefore expects 10 × 1.3 × sp.
        val sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, activity.resources.displayMetrics)
        // Starting with 1 moves away from the stored mode 2, and ending on 2 checks the value that
        // was stored.
        for ((mode, scale) in listOf(1 to 1.0f, 3 to 1.3f, 2 to 1.2f)) {
            ScaleSettings.instance.modeLiveData.value = mode
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(10f * scale * sp, view.textSize, 0.01f)
        }
    }
}
