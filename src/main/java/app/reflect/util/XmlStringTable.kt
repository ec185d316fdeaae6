/*
 * Loads a flat table of named text entries from an XML stream each subclass opens, and serves it
 * by name or as a list. parseXml moves to the first element, readEntries checks it against rootTag
 * and turns each child element into an Entry, then the list and lookup map are swapped in
 * together. getEntries parses on first demand, while getString only reads the map, so it returns
 * an empty string until a parse has run. AssetXmlStringTable, built through Loader, reads from an
 * app asset.
 */
package app.reflect.util

import android.content.Context

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import app.core.di.AppComponentHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlStringTable {
    /**
     * Lookup by entry name; when names repeat, the later entry wins here while the list keeps
     * both.
     */
    private var valuesByName = HashMap<String, Entry>(16)

    /**
     * An empty list counts as not loaded, so a table with no entries is parsed again on every
     * getEntries call.
     */
    private var entries: List<Entry> = ArrayList()

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseXml() {
        val factory = XmlPullParserFactory.newInstance()

        val parser = factory.newPullParser()
        parser.setFeature(oOooO00O.o0o00o(byteArrayOf(), 72), false)

        // Stream and reader are closed by use even when parsing throws, and a failed parse leaves
        // the previous list and map in place.
        openStream().use {
            InputStreamReader(it, oOooO00O.o0o00o(byteArrayOf(), 44)).use { bufferedReader ->
                parser.setInput(bufferedReader)
                do {
                    val next = parser.next()
                } while (next != XmlPullParser.START_TAG)

                val newEntries = readEntries(parser)
                // The list and map are replaced together while holding this instance's lock.
                synchronized(this) {
                    entries = newEntries
                    valuesByName.clear()
                    for (entry in newEntries) {
                        valuesByName[entry.name] = entry
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    fun getString(key: String): String {
        return valuesByName[key]?.value ?: ""
    }

    /**
     * Parse errors are logged with the root tag and swallowed, so callers get an empty list rather
     * than an exception.
     */
    fun getEntries(): List<Entry> {
        if (entries.isEmpty()) {
            try {
                parseXml()
            } catch (e: Exception) {
                val builder = StringBuilder()
                builder.append(TextDecoder.decode(byteArrayOf(), 138)).append(rootTag)
                LogManager.logError(
                    e,
                    MessageFormatter.format(
                        byteArrayOf(),
                        54,
                        builder
                    )
                )
            }
        }
        return entries
    }

    abstract val rootTag: String

    @Throws(IOException::class, XmlPullParserException::class)
    private fun readEntries(parser: XmlPullParser): List<Entry> {
        // Throws XmlPullParserException when the first element is not named rootTag.
        parser.require(XmlPullParser.START_TAG, null, rootTag)

        var event = parser.next()
        var entry: Entry? = null
        val entries = mutableListOf<Entry>()
        // Runs until the root's closing tag, so each direct child becomes one Entry; for example
        // <root><a>x</a><b/></root> yields a with value x and b with empty value.
        while (event != XmlPullParser.END_TAG || parser.name != rootTag) {
            val eventType = parser.eventType
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // a tag opened inside an entry is skipped with all its children
                    entry?.let {
                        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()
                        // Depth counting stops on the nested element's own end tag, so that tag
                        // never reaches the END_TAG branch and the open entry survives; for
                        // <b>y<i>z</i></b> the entry stays b with value y.
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    // Only a tag seen while no entry is open starts a new one, with an empty value
                    // until text arrives.
                    if (entry == null) entry = Entry(parser.name, "")
                }
                XmlPullParser.END_TAG -> {
                    entry?.let {
                        entries.add(it)
                    }
                    entry = null
                }
                XmlPullParser.TEXT -> {
                    entry?.let {
                        // Each text event replaces the value rather than appending, so
                        // <b>y<i>z</i>w</b> ends with value w; text between entries is dropped
                        // because no entry is open.
                        it.value = parser.text ?: ""
                    }
                }
                else -> {
                }
            }
            event = parser.next()
        }
        return entries
    }

    /**
     * This class represents a single entry in the XML file. It associates a string name
     * with an XML tag.
     */
    class Entry
    /**
     * Instantiates a new Entry.
     *
     * @param name  the string name of the entry.
     * @param value the text contained in the XML tag.
     */
        (var name: String, var value: String) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            return if (o !is Entry) false else name == o.name && value == o.value
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // Combines as 31 times the name hash plus the value hash, matching the fields equals
            // compares.
            result = result * 31 + value.hashCode()
            return result
        }

        override fun toString(): String {
            var builder = StringBuilder()
            builder.append(oOooO00O.o0o00o(byteArrayOf(), 102)).append(name)
                .append(oOooO00O.o0o00o(byteArrayOf(), 162)).append(value)
            // The name and value, joined by two separators from o0o00o, are passed to
            // ByteKeyedStringBuilder to produce the returned text.
            return MessageFormatter.ByteKeyedStringBuilder(
                byteArrayOf(-49),
                230,
                builder
            )
        }
    }

    class AssetXmlStringTable(
        private val assetPath: String,
        override val rootTag: String
    ) : XmlStringTable() {
        @Throws(IOException::class)
        public override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }
    }

    companion object {
        /** A table read from the asset at [assetPath], under the name the console's list page makes it by. */
        @Suppress("FunctionName")
        fun Loader(assetPath: String, rootTag: String): XmlStringTable = AssetXmlStringTable(assetPath, rootTag)
    }
}
