/*
 * Builds the rows for a recycler-based console list. A background dispatcher lists the entries of
 * an asset directory and reads the entries of a string table. When the table has entries, two
 * ConsoleItem rows bound to it are added, then one VersionSplitter row per asset entry. Each row
 * produces its text through next(). createView must assign binding before getRecyclerView or
 * onActivityCreated reads it.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.console.ConsoleListBinding
import app.reflect.util.XmlStringTable
import app.popup.cleanup.o0OoooOo
import app.props.console.ConsoleListPage as ConsoleFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as o0OO0O00

class ConsoleFragment2 : ConsoleFragment() {
    /**
     * Assigned only in createView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override suspend fun buildConsoleItems(): ArrayList<Item> {
        val activity = requireActivity()

        val dispatcher = o0OO0O00.o0OoooOo

        val versions = withContext(dispatcher) {
            // XOR-chained byte decoding of the asset directory name
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (227 xor bytes[0].toInt()).toByte()
            activity.assets.list(String(bytes, Charsets.UTF_8))
        }

        // Reserves two slots for the table rows plus one per asset entry; a null listing counts as
        // zero, so the capacity is 2.
        val items = ArrayList<Item>(2 + (versions?.size ?: 0))

        val sourcePath =
            StringDecoder.decode(byteArrayOf(), 90)
        val sourceName =
            StringCipher.decode(byteArrayOf(), 98)
        val source: XmlStringTable = XmlStringTable.Loader(sourcePath, sourceName)

        // Runs on the same dispatcher as the asset listing; the two table rows depend only on this
        // result.
        val keys = withContext(dispatcher) {
            source.getEntries()
        }

        // Comparing to true sends both null and empty results past the two table rows, while the
        // asset rows below are still added.
        if (keys?.isNotEmpty() == true) {
            val firstTitle =
                StringCipher.decode(byteArrayOf(), 254)
            val firstKey =
                StringCipher.decode(byteArrayOf(), 102)
            addItem(items, ConsoleItem(firstTitle, source, firstKey))

            val secondTitle =
                StringDecoder.decode(byteArrayOf(), 8)
            val secondKey =
                StringDecoder.decode(byteArrayOf(), 222)
            addItem(items, ConsoleItem(secondTitle, source, secondKey))
        }

        // Each asset entry becomes its own row, in the order the listing returned them.
        if (versions != null) {
            for (version in versions)
                addItem(items, VersionSplitter(version))
        }

        return items
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setText(StringDecoder.decode(byteArrayOf(), 101))
    }

    override fun onInitLayout() {
    }

    // Splits the text at the first '-': the head stays as the text, the tail is returned
    class VersionSplitter(text: CharSequence) : ConsoleFragment.TextItem(text) {
        override suspend fun next(): CharSequence {
            // For "1.2-beta-3" the first call returns "beta-3" and leaves "1.2", and a second call
            // finds no dash and returns defaultValue.
            val dash = originalString.indexOf('-')
            if (dash != -1) {
                val head = originalString.subSequence(0, dash)
                val tail = originalString.subSequence(dash + 1, originalString.length)
                originalString = head
                return tail
            }
            return defaultValue
        }
    }

    class ConsoleItem(title: CharSequence, val source: XmlStringTable, val key: String) : ConsoleFragment.TextItem(title) {
        override suspend fun next(): CharSequence {
            // Looks up the table value on every call, so the row shows the table's value at that
            // moment while its title stays fixed.
            return source.getString(key)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ConsoleListBinding {
        // Passes false so the inflated root is not attached to the container here.
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    companion object
}
