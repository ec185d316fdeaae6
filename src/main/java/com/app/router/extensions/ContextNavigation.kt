package com.app.router.extensions

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import app.router.extensions.navigateWithExtra as navigate

/** Opens [path] from this context with [extra] as its string extra; [extras] adds the rest. */
fun Context.navigateWithExtra(path: String, extra: String, extras: (Postcard) -> Unit) =
    navigate(this, path, extra, extras)
