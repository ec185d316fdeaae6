package app.navigation.lib.core.launcher

/** ARouter under the name the navigator gives it. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
