/*
 * Connects the TabLayout and ViewPager held by a TabHost to a TabPagerAdapter, and keeps tab
 * badges in step with local broadcasts. populateTabs resolves hosts for the available tab configs,
 * passes the survivors to the adapter, and then gives each layout tab a custom view built from the
 * adapter item at the same index. Selection, explicit selectTab calls and badge lookups all go
 * through adapter.items, so they assume the layout's tabs line up with that list position for
 * position. The badge receiver is registered only on ON_CREATE and unregistered on ON_DESTROY.
 */
package app.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.Logger
import ui.tab.adapter.TabPagerAdapter
import app.lazy.BadgeSetter
import app.tabs.view.TabViewProvider
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.LifecycleEventObserver as EventObserver
import ui.base.BaseActivity
import app.feed.request.CoroutineUtils.createLazy

/**
 * 负责 Tab 相关的业务逻辑
 * - 初始化 Tab 数据源
 * - 监听 TabLayout 选中事件
 * - 接收广播刷新 Badge 小红点
 * - 管理 ViewPager 与 TabLayout 的关联
 */
class TabBadgeController(
    private val activity: BaseActivity,
    private val tabsView: TabHost
) : EventObserver {

    companion object {
        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 103)
        }
    }

    /**
     * This is read only through the adapter getter at the end of the class, which builds the
     * TabPagerAdapter from the activity's fragment manager.
     */
    private val adapterLazy = createLazy {
        TabPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * A selected tab's position indexes adapter.items directly, so that position must be within
     * the item list; unselect and reselect are ignored.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            tabsView.updateTab(tab.position, adapter.items[tab.position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Reads the tab type, show flag and badge count extras, which default to -1, false and -1 when
     * they are missing.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            Logger.logVerbose(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 87),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 182) + action
            )

            when (action) {
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 203) -> {
                    val tabType = intent.getIntExtra(
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 208), -1
                    )
                    val showBadge = intent.getBooleanExtra(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 232), false
                    )
                    val badgeNumber = intent.getIntExtra(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 61), -1
                    )
                    Logger.logVerbose(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 82),
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 4) + showBadge +
                            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 159) + badgeNumber
                    )

                    // A positive count takes priority over the flag: a count of 3 sets a numeric
                    // badge of 3 even when showBadge is false. A count of 0, or a missing count
                    // (-1), falls through to the boolean setBadge(showBadge).
                    if (badgeNumber > 0) {
                        // Returns null when no layout tab matches tabType for the current items,
                        // and that case is only logged.
                        val tab = TabUtils.getTabOfType(tabsView.getTabLayout(), adapter.items, tabType)
                        if (tab == null) {
                            Logger.logVerbose(
                                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 59),
                                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 80) + tabType
                            )
                        } else {
                            val customView = tab.customView
                            // Only custom views that implement BadgeSetter can take a badge; any
                            // other view is left unchanged.
                            if (customView is BadgeSetter) {
                                customView.setBadge(badgeNumber)
                            }
                        }
                    } else {
                        val tab = TabUtils.getTabOfType(tabsView.getTabLayout(), adapter.items, tabType)
                        if (tab == null) {
                            Logger.logVerbose(
                                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 238),
                                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 193) + tabType
                            )
                        } else {
                            val customView = tab.customView
                            if (customView is BadgeSetter) {
                                customView.setBadge(showBadge)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If no tab matches tabType, nothing is selected and no error is raised.
     */
    fun selectTab(tabType: Int) {
        TabUtils.getTabOfType(tabsView.getTabLayout(), adapter.items, tabType)?.apply {
            select()
        }
    }

    /**
     * 把配置里面的tab信息配置到tab控件上
     */
    fun populateTabs() {
        Logger.logVerbose(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 29),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 35)
        )

        // A null or empty config returns before the adapter is touched, so any pages already shown
        // stay in place.
        val tabs = tabsView.getTabs()
        if (tabs.isNullOrEmpty()) {
            Logger.logError(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 217),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 183)
            )
            return
        }
        Logger.logVerbose(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 245),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 77)
        )

        // 过滤不可用的 tab 并初始化 host
        tabs.forEach {
            // An unavailable tab is skipped here and is also excluded by the filter below.
            if (!it.isAvailable()) {
                Logger.logVerbose(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 151),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 122) + it.label +
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 174)
                )
                return@forEach
            }
            // A host is resolved only once, so repeated calls keep an existing host. It tries
            // getHost first and falls back to getHosts()?.get(). Any Throwable is printed and
            // swallowed, which leaves host null, and the filter below then drops that tab.
            if (it.host == null) {
                try {
                    it.host = it.getHost() ?: it.getHosts()?.get()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        Logger.logVerbose(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 113),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 183)
        )
        // The survivors keep config order. For example, five configs with one unavailable and one
        // whose host lookup threw give three items.
        val items = tabs.filter {
            it.isAvailable() && it.host != null
        }
        Logger.logVerbose(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 87),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 220) + items.size
        )

        // The adapter is attached only when the pager has none, so later calls just push new items
        // through update.
        if (tabsView.getViewPager().adapter == null) {
            tabsView.getViewPager().adapter = adapter
        }
        adapter.update(items)

        Logger.logVerbose(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 227),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 198) +
                tabsView.getTabLayout().tabCount
        )
        // Each layout tab takes adapter.items[index], so this loop relies on the layout holding no
        // more tabs than the adapter has items.
        for (index in 0 until tabsView.getTabLayout().tabCount) {
            val tab = tabsView.getTabLayout().getTabAt(index) ?: continue
            // 布置tab
            val item = adapter.items[index]
            // The factory result is cast to View, and that cast throws if the factory returns
            // anything else.
            val customView = TabViewProvider.instance.viewFactory.createTabView(activity, tab, item) as View
            val tag = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 164)
            val builder = StringBuilder()
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o00ooooO(byteArrayOf(), 118, builder, index)
            Logger.logVerbose(
                tag,
                builder.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 100))
                    .append(item.label).toString()
            )
            // Both the text and the custom view are set; the custom view is what the badge
            // receiver later checks for BadgeSetter.
            tab.setText(item.label)
            tab.customView = customView
        }

        tabsView.clearTabs()

        Logger.logVerbose(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 57),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 251)
        )
    }

    /**
     * Registration and unregistration are paired on ON_CREATE and ON_DESTROY, so the receiver is
     * live only between those two events of the observed owner.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            Logger.logVerbose(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 244),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 215)
            )
            val intentFilter = IntentFilter()
            intentFilter.addAction(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 84)
            )
            // LocalBroadcastManager delivers only broadcasts sent in-process through the same
            // manager. The filter holds a single action, which the receiver's when block matches.
            LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, intentFilter)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            Logger.logVerbose(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 63),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 21)
            )
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
        }
    }

    /**
     * Each access returns adapterLazy.value, so all members share the one adapter instance behind
     * it.
     */
    val adapter: TabPagerAdapter
        get() = adapterLazy.value
}
