package app.module.router.extensions

import android.content.Context

/** [app.router.extensions.navigateToPath] called on the context it navigates from. */
fun Context.navigateToPath(path: String) = app.router.extensions.navigateToPath(this, path)
