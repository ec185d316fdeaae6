package app.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** An item of a console list page, under the name the list pages build their lists of. */
typealias Item = PromptItem

/**
 * The console's list base under the names that its list pages ([ConsoleFragment2]) give it: a page
 * makes its binding in [createView], sets its layout up in [onInitLayout] and builds its items in
 * [buildConsoleItems].
 */
abstract class ConsoleListPage : AudioAdapter() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun buildConsoleItems(): ArrayList<Item>

    abstract fun onInitLayout()

    fun addItem(items: ArrayList<Item>, item: Item) {
        submit(items, item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = createView(inflater, container)

    override suspend fun buildState(): ArrayList<ConsoleItem> = buildConsoleItems()

    override fun onInit() {
        onInitLayout()
    }

    /**
     * A row whose value [next] works out; [next] may change [originalString], the row's name, so the
     * name is read once the value is known.
     */
    abstract class TextItem(text: CharSequence) : PromptItem(text) {

        var originalString: CharSequence = text

        /** The value of a row that has none of its own. */
        val defaultValue: CharSequence = ""

        override val name: CharSequence
            get() = originalString

        abstract suspend fun next(): CharSequence

        override suspend fun resolveValue(): CharSequence = next()
    }
}
