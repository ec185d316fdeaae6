/*
 * Inflates the console item row through data binding and checks how it shows a ConsoleItemModel.
 * The value goes to the title. The description is built from the item's index plus one and its
 * name, and is also written back to the model. A description already set on the model is shown
 * unchanged.
 */
package app.toolstest10

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.console.module.bootstrap.R
import app.console.module.bootstrap.props.item.ConsoleItemModel
import app.databinding.console.ConsoleLayoutFlowBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsoleRowTest {

    @Test
    fun aConsoleRowNumbersItsItemFromOneAndKeepsADescriptionOnceBuilt() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val row = DataBindingUtil.inflate<ConsoleLayoutFlowBinding>(inflater, R.layout.ppp_item_console, null, false)

        // Index 2 is shown as 3. The next two assertions show that the built text appears in the
        // row and is stored on the model.
        val item = ConsoleItemModel(2, "ads", "on")
        row.setItem(item)
        row.executePendingBindings()

        assertEquals("on", row.titleText.text.toString())
        // the separator between the number and the name is hidden (empty)
        assertEquals("3ads:", row.descriptionText.text.toString())
        assertEquals("3ads:", item.description)

        // Because a description is already set, it is not rebuilt, so the number and name do not
        // appear.
        val described = ConsoleItemModel(0, "feed", "off").apply { description = "kept" }
        row.setItem(described)
        row.executePendingBindings()

        assertEquals("kept", row.descriptionText.text.toString())
    }
}
