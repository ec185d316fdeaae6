package app.message

class Label(var type: String) {
    companion object {
        // Decodes these strings once at class load; the results are not kept.
        init {
            decryptString(byteArrayOf(), 0)

            decryptString(byteArrayOf(), 112)

            decryptString(byteArrayOf(), 8)

            decryptString(byteArrayOf(), 172)

            decodeString(byteArrayOf(), 190)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder().also {
            it.append(decryptString(byteArrayOf(), 122))

            it.append(type)
        }
        return finishBuilder(byteArrayOf(), 114, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Label) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
