/*
 * Holds one message entry as fifteen properties and gives it value behaviour. toString puts each
 * property after a string from decodeString or decryptString and hands the builder to
 * closeBuilder. equals and hashCode use the same fifteen properties, so equal instances hash
 * alike. Most properties are var, so both results can change after construction.
 */
package app.message

/**
 * Only type, title, summary and visible are read-only. Defaults are: hint empty, callback and note
 * null, timestamp 0, app AppCore.DEFAULT, flagged false and visible true.
 */
class ItemSource
    (val type: Int, val title: String, val summary: String, var content: String, var label: String, var target: String, var text: CharSequence, var description: CharSequence, var hint: String = "", var callback: (() -> Unit) ? = null, var timestamp: Long = 0, var app: AppCore = AppCore.DEFAULT, var note: CharSequence ? =
    null, var flagged: Boolean = false, val visible: Boolean = true) {
    override fun toString(): String {
        val builder = StringBuilder().also {
            it.append(decodeString(byteArrayOf(), 13))

            it.append(type)

            it.append(decodeString(byteArrayOf(), 135))

            it.append(title)

            it.append(decryptString(byteArrayOf(), 214))

            it.append(summary)

            it.append(decodeString(byteArrayOf(), 72))

            it.append(content)

            it.append(decodeString(byteArrayOf(), 180))

            it.append(label)

            it.append(decryptString(byteArrayOf(), 43))

            it.append(target)

            it.append(decryptString(byteArrayOf(), 202))

            it.append(text)

            it.append(decodeString(byteArrayOf(), 0))

            it.append(description)

            it.append(decryptString(byteArrayOf(), 248))

            it.append(hint)

            it.append(decryptString(byteArrayOf(), 96))

            it.append(callback)

            it.append(decryptString(byteArrayOf(), 11))

            it.append(timestamp)

            it.append(decodeString(byteArrayOf(), 117))

            it.append(app)

            it.append(decodeString(byteArrayOf(), 143))

            it.append(note)

            it.append(decryptString(byteArrayOf(), 127))

            it.append(flagged)

            it.append(decryptString(byteArrayOf(), 136))

            it.append(visible)
        }
        return closeBuilder(byteArrayOf(98), 75, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemSource) return false

        // Checks run field by field and return false at the first mismatch. CharSequence fields
        // use their own equals, so a String and a different CharSequence with the same characters
        // can compare unequal.
        if (type != other.type) return false

        if (title != other.title) return false

        if (summary != other.summary) return false

        if (content != other.content) return false

        if (label != other.label) return false

        if (target != other.target) return false

        if (text != other.text) return false

        if (description != other.description) return false

        if (hint != other.hint) return false

        if (callback != other.callback) return false

        if (timestamp != other.timestamp) return false

        if (app != other.app) return false

        if (note != other.note) return false

        if (flagged != other.flagged) return false

        if (visible != other.visible) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in equals order as h = h * 31 + next, with Int overflow wrapping. A
        // null callback or note adds 0, and each boolean adds 1 or 0. For type 2 and an empty
        // title, the first step gives 2 * 31 + 0 = 62. Changing a var field while the object is in
        // a hash set or map key breaks lookup.
        return (((((((((((((type.hashCode() * 31 + title.hashCode()) * 31 + summary.hashCode()) * 31 + content.hashCode()) * 31 + label.hashCode()) * 31 + target.hashCode()) * 31 + text.hashCode()) * 31 + description.hashCode()) * 31 + hint.hashCode()) * 31 + (callback?.hashCode()?: 0)) * 31 + timestamp.hashCode()) * 31 + app.hashCode()) * 31 + (note?.hashCode()?: 0)) * 31 + (if (flagged) 1 else 0)) * 31 + (if (visible) 1 else 0)
    }
}
