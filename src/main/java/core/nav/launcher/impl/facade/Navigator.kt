package core.nav.launcher.impl.facade

/** ARouter under the name the link router uses. */
typealias Navigator = com.alibaba.android.arouter.launcher.ARouter
