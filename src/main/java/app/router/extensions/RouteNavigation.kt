package app.router.extensions

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import O00000O0.oOO0O0O.oOooO00O.oOooO00O.oOO0o0OO.oOooO00O

/**
 * Navigates to a fixed route, passing the given value as a string extra.
 * @param context The context to navigate from.
 * @param path The value passed as the extra.
 */
fun navigate(context: Context, path: String) {
    navigateWithString(context, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 165), path)
}

/**
 * Navigates to the given path with a string extra.
 * @param context The context to navigate from.
 * @param path The path to navigate to.
 * @param extra The extra data to pass in.
 * @param extras A callback to allow for additional customization of the postcard.
 */
fun navigateWithExtra(
    context: Context,
    path: String,
    extra: String,
    extras: (Postcard) -> Unit
) {
    oOooO00O.oOoOO000().oOooO00O(path)
        .withString(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 220), extra)
        .apply(extras)
        .navigation(context)
}

/**
 * Navigates to a fixed route, passing the given value as a string extra.
 * @param context The context to navigate from.
 * @param path The value passed as the extra.
 * @param config The postcard callback to customize the navigation.
 */
fun navigateWithConfig(
    context: Context,
    path: String,
    config: (Postcard) -> Unit
) {
    return navigateWithExtra(context, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 183), path, config)
}

/**
 * Navigates to the given path with a string extra.
 * @param context The context to navigate from.
 * @param path The path to navigate to.
 * @param extra The extra data to pass in.
 */
fun navigateWithString(context: Context, path: String, extra: String) {
    oOooO00O.oOoOO000().oOooO00O(path)
        .withString(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 170), extra)
        .navigation(context)

}

/**
 * Navigates to a fixed route, passing the given value as a string extra.
 * @param context The context to navigate from.
 * @param path The value passed as the extra.
 */
fun navigateToPath(context: Context, path: String) {
    navigateWithString(context, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 99), path)
}
