package core.base.common.lib.app.ui

/** The app's base activity under the name the link router uses. */
typealias BaseBinderMapper = core.framework.ui.BaseBinderMapper
