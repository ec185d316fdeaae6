package com.core.lib.ui.tab.page

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.core.di.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter
import java.util.function.Supplier

/**
 * A page of the main screen's tabs: its [type] in the tab config, and the routed fragment that it
 * shows. A page whose fragment is not routed in this build is not available.
 */
abstract class TabPage(val type: Int, private val route: String, @StringRes private val titleRes: Int) {

    /** The title from the tab config, or [defaultTitle]. */
    var title: String? = null

    val label: String?
        get() = title

    /** The fragment shown for this page, once created. */
    var host: Fragment? = null

    fun defaultTitle(): String = AppComponentHolder.baseAppComponent.context().getString(titleRes)

    fun isAvailable(): Boolean = route.isNotEmpty()

    @JvmName("createHost")
    fun getHost(): Fragment? = ARouter.getInstance().build(route).navigation() as? Fragment

    fun getHosts(): Supplier<Fragment>? = null

    open fun isDarkStatusBar(): Boolean = false

    open fun onSelected() {}
}
