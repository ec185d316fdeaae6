package core.ui

/** The fragment over a data binding, under the package the scene result page names it by. */
typealias BaseBindingFragment = app.core.module.ad.common.view.BaseBindingFragment
