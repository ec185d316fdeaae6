package app.cleaner.router.extensions

import android.view.View
import app.router.extensions.debouncedOnClick as debouncedOnClickOf

/** [app.router.extensions.debouncedOnClick] called with the view as its first argument. */
fun debouncedOnClick(view: View, listener: View.OnClickListener) = view.debouncedOnClickOf(listener)
