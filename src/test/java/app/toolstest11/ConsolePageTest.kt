package app.toolstest11

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.console.module.bootstrap.R
import app.container.ContainerActivity
import app.props.console.ConsoleFragment
import app.props.console.ConsoleFragment3
import app.startup.storage.KvStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsolePageTest {

    @Test
    fun withTheCodeStoredTheEighthTapOpensTheConsoleWithItsFlagAndThreeRows() {
        // the code prompt's key and the console flag's key are both hidden, so both are the empty key, where the
        // welcome dialog keeps the time it was shown: a stored time reads as the code stored and the flag set
        KvStore.putLong("", System.currentTimeMillis())
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("", "/open/fragment/about")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val about = activity.findViewById<RecyclerView>(app.R.id.about_list)
        about.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        about.layout(0, 0, 1080, 1920)

        repeat(8) { about.getChildAt(0).performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment3>().single()
        val page = dialog.childFragmentManager.fragments.single() as ConsoleFragment
        val root = page.requireView()
        val checkbox = root.findViewById<CheckBox>(R.id.checkbox)
        assertTrue(checkbox.isChecked)

        val rows = root.findViewById<RecyclerView>(R.id.recv)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 1920)
        assertEquals(3, rows.adapter!!.itemCount)
        // the rows' names are hidden; no config is loaded, so each value is the hidden "no config" text
        for (i in 0 until 3) {
            val row = rows.getChildAt(i)
            assertEquals("${i + 1}:", row.findViewById<TextView>(R.id.console_item_description).text.toString())
            assertEquals("", row.findViewById<TextView>(R.id.console_item_title).text.toString())
        }

        checkbox.performClick()
        assertFalse(MMKV.defaultMMKV().decodeBool("", true))
    }
}
