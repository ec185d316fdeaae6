/*
 * Loading the companion runs one helper call with argument 145, once per class load.
 */
package app.clean.ui.dialog.handler

class StringKeys {

    companion object {
        @JvmField
        val INSTANCE: StringKeys? = null

        init {
            // 类加载时解码一次，结果不保留
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 145)
        }
    }
}
