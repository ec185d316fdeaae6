package app.alert

/** The app's base dialog, under the name the wallpaper detail page gives it with the type of its result. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseDialogFragment<T> = app.common.dialog.BaseDialogFragment
