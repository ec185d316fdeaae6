package app.lifecycle3

/** The page over a typed binding, under the package the useless-APK preview names it by. */
typealias BaseFragment<T> = app.common.ui.base.core.page.BaseFragment<T>
