/*
 * Sends back presses from both the toolbar and the back dispatcher to popBackOrFinish, and adds
 * the fragment found by prepareFragment into containerId on first creation only. prepareFragment
 * creates the shared FragmentCache lazily, times the reflective fallback, and reports whether a
 * fragment was found.
 */
package app.page.container

import com.core.framework.base.ui.R
import core.framework.ui.BaseBinderMapper
import com.core.framework.base.ui.cache.FragmentCache
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 这是一个可复用的 Fragment 容器 Activity，通过 ARouter 路由到这个页面。
 * 要显示的 Fragment 先按 "Contain:Fragment" 从缓存中取；
 * 取不到时，读取 Activity meta-data 中 "Contain:Fragment" 对应的类名，反射创建。
 */
@Route(path = "/base/page/container")
open class ContainerActivity: BaseBinderMapper() {
    var mContainerFgm: Fragment? = null
    /**
     * This is the layout id the fragment is added into; by default it is the window's content
     * view, so the fragment fills the page.
     */
    var containerId = android.R.id.content

    /** The fragment that the page shows, under the name its subclasses read it by. */
    val fragment: Fragment? get() = mContainerFgm

    override fun onInit(savedInstanceState: Bundle?) {
        setupWindow()
    }

    /** Sets the page's window before its content is laid out; subclasses colour it. */
    open fun setupWindow(): Boolean = true

    /** Back pops the page's fragment stack, then closes the page. */
    open fun handleBack() {
        Companion.popBackOrFinish(this)
    }

    override fun prepareFragment(): Boolean {
        // The shared cache is created on first use, so the lookup below never dereferences null.
        if (FragmentCache.instance == null) {
            FragmentCache.instance = FragmentCache(null)
        }
        val mm = FragmentCache.instance!!
        mContainerFgm = mm.get("Contain:Fragment") as? Fragment
        if (null == mContainerFgm) {
            val startTime = System.currentTimeMillis()
            try {
                val ai =
                    packageManager.getActivityInfo(ComponentName(this, this::class.java), PackageManager.GET_META_DATA)
                // Missing meta-data, a missing key, and an empty class name all leave
                // mContainerFgm null.
                val fgmClz = ai.metaData?.getString("Contain:Fragment")
                if (fgmClz?.isNotEmpty() == true) {
                    // This needs a public no-argument constructor; an unknown class or a
                    // non-Fragment type throws, the catch below swallows it, and the fragment
                    // stays null.
                    mContainerFgm = Class.forName(fgmClz)?.getConstructor()?.newInstance() as Fragment?
                }
            } catch (_: Exception) {}
            // The elapsed time covers the meta-data read and the reflection, and it is logged
            // whether or not a fragment was made.
            val cost = System.currentTimeMillis() - startTime
            LogManager.tag("timeUsage").log("[CreateFragment] cost: $cost")
        }
        return mContainerFgm != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.action_bar)?.apply {
            setNavigationOnClickListener {
                Companion.popBackOrFinish(this@ContainerActivity)
            }
        }
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
        if (!useFragment) {
            onNoFragment()
        } else if (savedInstanceState == null) {
            mContainerFgm?.also {
                supportFragmentManager.apply {
                    beginTransaction().apply {
                        add(containerId, it, it.javaClass.name)
                    }.commit()
                }
            }
        }
    }

    override fun initView() {}

    companion object {
        fun popBackOrFinish(mtx: ContainerActivity) {
            mtx.apply {
                // With two back-stack entries, back pops one; with zero entries, the activity
                // finishes.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        }
    }
}
