/*
 * Hosts the main tabbed screen and routes in-app actions and deep links to tabs or other routes.
 * initViews runs startup work and refreshes cloud config at most once a day, and setListeners
 * registers the tab pages, connects the shared TabPresenter to the TabLayout and ViewPager, and
 * registers a local broadcast receiver. Received actions either navigate with ARouter or select a
 * tab through that presenter. The TabHost overrides build the tab list from TabConfigManager's
 * current config, pick the default tab and react to tab changes. A launch deep link is held in
 * dataUrl until the first non-null updateTab, while a new intent is routed at once; both paths
 * turn the URI into local broadcasts that the same receiver handles.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.client.app.R
import com.client.base.mvvm.core.BaseMvvmActivity
import com.client.data.cloud.CloudControl
import com.client.data.page.MainScreen
import com.client.data.prefs.AppPrefs
import com.client.task.model.QueuedTask
import app.job.TaskQueue
import com.client.ui.databinding.ActivityMainBinding
import com.client.ui.main.MainViewModel
import com.client.ui.main.MainViewModelFactory
import com.client.ui.main.PrimaryTabTask
import com.client.ui.main.SecondaryTabTask
import com.client.ui.tabs.TabsLifecycleObserver
import com.client.ui.tabs.page.items.EighteenthTabPage
import com.client.ui.tabs.page.items.EighthTabPage
import com.client.ui.tabs.page.items.EleventhTabPage
import com.client.ui.tabs.page.items.FifteenthTabPage
import com.client.ui.tabs.page.items.FifthTabPage
import com.client.ui.tabs.page.items.FirstTabPage
import com.client.ui.tabs.page.items.FourteenthTabPage
import com.client.ui.tabs.page.items.FourthTabPage
import com.client.ui.tabs.page.items.NineteenthTabPage
import com.client.ui.tabs.page.items.NinthTabPage
import com.client.ui.tabs.page.items.SecondTabPage
import com.client.ui.tabs.page.items.SeventeenthTabPage
import com.client.ui.tabs.page.items.SeventhTabPage
import com.client.ui.tabs.page.items.SixteenthTabPage
import com.client.ui.tabs.page.items.SixthTabPage
import com.client.ui.tabs.page.items.TenthTabPage
import com.client.ui.tabs.page.items.ThirdTabPage
import com.client.ui.tabs.page.items.ThirteenthTabPage
import com.client.ui.tabs.page.items.TwelfthTabPage
import com.client.ui.tabs.page.items.TwentiethTabPage
import com.client.ui.tabs.page.items.TwentyFirstTabPage
import com.client.ui.tabs.page.items.TwentySecondTabPage
import android.util.Log as LogUtil
import com.client.util.opener.PageOpener
import com.common.kit.ext.lifecycle.observe.attach
import app.bootstrap.EventDispatcher as EventRecorder
import com.core.lib.config.bus.ConfigBus
import com.core.lib.config.mode.AppMode
import app.h5.H5DrawProvider as H5DrawService
import com.core.lib.ui.startup.init.StartupInitializer
import com.core.lib.ui.tab.TabConfigObserver
import app.tabs.TabHost
import app.tabs.TabBadgeController as TabPresenter
import com.core.lib.ui.tab.TabVisitRecorder
import com.core.lib.ui.tab.page.TabPage
import com.core.lib.ui.tab.page.TabStyle
import com.event.bus.core.api.EventSubscriber
import com.event.bus.core.observer.safe.SafeObserver
import com.google.android.material.tabs.TabLayout
import app.bootstrap.EventDispatcher as EventReporter
import com.platform.sdk.report.event.ReportEvent
import com.platform.sdk.tab.manager.TabConfigManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import launcher.session.check.SessionChecker


/**
 * ARouter opens this screen by the annotated path, and it implements TabHost so the presenter can
 * call back into it for tabs, layout and pager.
 */
@Route(path = "/app/main")
class MainActivity :
    BaseMvvmActivity<MainViewModel, ActivityMainBinding>(),
    TabHost, EventSubscriber, MainScreen {

    /**
     * Text of the data URI from the latest intent, or null when it had none; written by initViews
     * and onNewIntent, read by routeFromUri and never cleared.
     */
    var dataUrl: String? = null

    /**
     * Created on the first getPresenter call, with this activity passed as both constructor
     * arguments, so the receiver, setListeners and clearTabs all share one instance.
     */
    val presenterLazy = lazy { TabPresenter(this, this) }
    /**
     * Stays true until updateTab first gets a non-null page, which makes launch-intent routing run
     * exactly once and only after a tab is shown.
     */
    var firstLoad = true

    /**
     * 接收广播，切换 tab 或跳转页面
     */
    val actionReceiver = object : BroadcastReceiver() {
        // Runs on the main thread for local broadcasts matching the filter built in setListeners.
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            // A null intent or an intent without an action is ignored.
            val action = intent?.action ?: return
            LogUtil.d(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),193),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),67) + action
            )
            val lifecycle = this@MainActivity.lifecycle
            val currentState = lifecycle.currentState
            // In any state other than RESUMED, such as STARTED or CREATED, an Intent for this
            // activity is started, and the action below is still handled in the same call.
            if (currentState != Lifecycle.State.RESUMED) {
                this@MainActivity.startActivity(
                    Intent(
                        this@MainActivity,
                        MainActivity::class.java
                    )
                )
            }
            // The action is compared with each computed string in order, and an action that
            // matches none does nothing. Several pairs of actions lead to the same destination.
            when (action) {
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),105) -> {
                    // The route is resolved through ARouter, and openH5Draw runs only when the
                    // result is an H5DrawService; a null or other result is dropped.
                    ARouter.getInstance()
                        .build(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),110))
                        .navigation()
                        ?.let {
                            (it as? H5DrawService)
                                ?.openH5Draw(this@MainActivity)
                        }
                }

                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),7) -> {
                    // This action and the next one both navigate to the same route path.
                    ARouter.getInstance().build(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),230)).navigation()
                }
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),234) -> {
                    ARouter.getInstance().build(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),230))
                        .navigation()
                }

                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),44) -> {
                    // This action and the next one both navigate to the same path through
                    // navigateTo.
                    navigateTo(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),185))
                }
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),22) -> {
                    navigateTo(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),185))
                }

                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),67) -> {
                    navigateTo(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),60))
                }
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),251) -> {
                    navigateTo(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),60))
                }

                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),108) -> {
                    // Two selections are made in sequence on the shared presenter.
                    presenterOf(this@MainActivity).selectTab(100)
                    presenterOf(this@MainActivity).selectTab(101)
                }

                // This branch and the next three each pass one fixed value (300, 200, 3 or 4)
                // unchanged to selectTab.
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),93) -> {
                    presenterOf(this@MainActivity).selectTab(300)
                }

                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),163) -> {
                    presenterOf(this@MainActivity).selectTab(200)
                }

                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),26) -> {
                    presenterOf(this@MainActivity).selectTab(3)
                }
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),44) -> {
                    presenterOf(this@MainActivity).selectTab(4)
                }
            }

        }

        // Builds the ARouter path and navigates, discarding whatever navigation returns.
        private fun navigateTo(path: String) {
            ARouter.getInstance()
                .build(path)
                .navigation()
        }
    }

    /**
     * Keyed to this activity, so the same MainViewModel survives configuration changes; the
     * factory is used only when none exists yet.
     */
    override fun createViewModel(): MainViewModel {
        val factory = MainViewModelFactory()
        return ViewModelProvider(this, factory).get(MainViewModel::class.java)
    }

    /**
     * 页面布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Only stores the launch URI here; routing waits for the first updateTab so that the target
     * tabs exist.
     */
    override fun initViews(bundle: Bundle?) {
        dataUrl = intent.data?.toString()
        LogUtil.d(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),144), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),144) + dataUrl + O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),34) + bundle)
        StartupInitializer.init(this)

        EventRecorder.record(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),82))

        // When the checker reports exit, the activity finishes and the message is ignored.
        SessionChecker(object : SessionChecker.Callback {
            override fun onExit(message: String) {
                finish()
            }
        }).check(this)

        val lifecycle = lifecycle
        // Attaches the shared TabsLifecycleObserver so it follows this activity's lifecycle.
        lifecycle.attach(TabsLifecycleObserver.instance)

        // 距上次拉取超过一天才重新拉取
        val prefs = AppPrefs
        // With no stored time the default 0L is returned, so the first run always fetches.
        val time = prefs.getLong(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),247), 0L)
        // The limit is 24 × 3600 × 1000 = 86,400,000 ms, which fits in Int. If the last fetch was
        // an hour ago, 3,600,000 is not over the limit and nothing happens; with a stored 0 the
        // difference is the whole epoch time, so the config is fetched.
        if (System.currentTimeMillis() - time > 24 * 3600 * 1000) {
            val cloudApi = CloudControl.api
            // requestConfig runs in a coroutine, and the timestamp below is written without
            // waiting for it, so a failed request still defers the next attempt by a day.
            GlobalScope.launch {
                cloudApi.requestConfig()
            }
            prefs.putLong(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),208), System.currentTimeMillis())
        }

    }

    /**
     * Replaces dataUrl, with null when the new intent has no data, and routes right away instead
     * of waiting for a tab update.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dataUrl = intent?.data?.toString()
        routeFromUri()
    }

    /**
     * Does nothing when dataUrl is null. Otherwise the URI is checked for each marker substring in
     * order and only the first match acts, so a URI holding two markers triggers only the earlier
     * branch.
     */
    fun routeFromUri() {
        dataUrl?.let {
            LogUtil.d(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),22),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
                    byteArrayOf(),
                    245
                ) + it
            )
            when {
                it.contains(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),174)) -> {
                    // The first three branches report a ReportEvent before broadcasting.
                    // LocalBroadcastManager delivers on the main looper after this call returns,
                    // and only actions registered in setListeners reach actionReceiver.
                    EventReporter.report(ReportEvent.DEEP_LINK_FIRST)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),82)))
                }
                it.contains(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),103)) -> {
                    EventReporter.report(ReportEvent.DEEP_LINK_SECOND)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),62)))
                }
                it.contains(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),2)) -> {
                    EventReporter.report(ReportEvent.DEEP_LINK_THIRD)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),13)))
                }

                it.contains(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),215)) -> {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),236)))
                }

                it.contains(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),61)) -> {
                    // This branch opens a page directly instead of broadcasting.
                    PageOpener.instance.open(this)
                }
            }
        }
    }

    /**
     * Order matters here: window setup first, then tab styling and page registration, then
     * presenter wiring and population, and last the receiver registration.
     */
    override fun setListeners() {
        with(this.window) {
            val view = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OoooOo(byteArrayOf(), 197, this, 0)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.ooOOoOOo(byteArrayOf(), 29, view, 1280)
            // From API 28 the window draws into the short-edge cutout area. Reassigning attributes
            // is what applies the changed LayoutParams to the window.
            if (Build.VERSION.SDK_INT >= 28) {
                // 内容延伸到刘海区域
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }

        // TabStyle values are global and are set before the tabs are populated below.
        TabStyle.textSize = 12F
        TabStyle.textColorRes = R.color.tab_text_color
        // The ViewPager keeps up to five pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 5

        // Twenty-two fresh page instances are registered every time this runs; onDestroy clears
        // TabConfigManager's page map again.
        TabConfigManager.instance.register(FirstTabPage())
        TabConfigManager.instance.register(SecondTabPage())
        TabConfigManager.instance.register(ThirdTabPage())
        TabConfigManager.instance.register(FourthTabPage())
        TabConfigManager.instance.register(FifthTabPage())
        TabConfigManager.instance.register(SixthTabPage())
        TabConfigManager.instance.register(SeventhTabPage())
        TabConfigManager.instance.register(EighthTabPage())
        TabConfigManager.instance.register(NinthTabPage())
        TabConfigManager.instance.register(TenthTabPage())
        TabConfigManager.instance.register(EleventhTabPage())
        TabConfigManager.instance.register(TwelfthTabPage())
        TabConfigManager.instance.register(ThirteenthTabPage())
        TabConfigManager.instance.register(FourteenthTabPage())
        TabConfigManager.instance.register(FifteenthTabPage())
        TabConfigManager.instance.register(SixteenthTabPage())
        TabConfigManager.instance.register(SeventeenthTabPage())
        TabConfigManager.instance.register(EighteenthTabPage())
        TabConfigManager.instance.register(NineteenthTabPage())
        TabConfigManager.instance.register(TwentiethTabPage())
        TabConfigManager.instance.register(TwentyFirstTabPage())
        TabConfigManager.instance.register(TwentySecondTabPage())

        val presenter = getPresenter()
        // The selection listener is added before setupWithViewPager links the TabLayout and the
        // pager.
        getTabLayout().addOnTabSelectedListener(presenter.tabSelectedListener)
        getTabLayout().setupWithViewPager(getViewPager())
        // After the first population, ConfigBus changes for this lifecycle owner reach the
        // presenter through TabConfigObserver wrapped in SafeObserver, and the presenter is
        // attached to the lifecycle.
        presenter.populateTabs()
        ConfigBus.instance.observe(this, SafeObserver(TabConfigObserver(presenter)))
        with(lifecycle) {
            attach(presenter)
        }

        // Twelve actions are registered with LocalBroadcastManager, so only in-process broadcasts
        // with these actions reach actionReceiver.
        with(IntentFilter()) {
            addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),28))
            addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),152))
            addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),79))
            addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),120))
            addAction(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),247))
            addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),26))

            addAction(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),230))
            addAction(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),203))
            addAction(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),205))
            addAction(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),69))
            addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),97))
            addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),128))
            LocalBroadcastManager.getInstance(this@MainActivity).registerReceiver(
                actionReceiver,
                this
            )
        }
    }

    /**
     * Walks every current tab and enqueues a task for each tab whose title matches one of two
     * strings, records a tab visit, then selects the configured default tab.
     */
    override fun clearTabs() {
        LogUtil.d(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),227),O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),93))

        with(getTabLayout()) {
            LogUtil.d(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),34),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),245)
            )
            val size = this.tabCount
            for (index in 0 until size) {
                // getTabAt can return null, and such tabs, like tabs with null text, are skipped.
                with(getTabAt(index)) {
                    if (this != null) {
                        // 按 tab 标题加入对应任务
                        text?.let { text ->
                            when {
                                // The comparison ignores case, and the first branch wins. Each
                                // matching tab enqueues its own QueuedTask with first argument 1,
                                // so two tabs with the same title enqueue two tasks.
                                text.toString().equals(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),44), true) -> {
                                    TaskQueue.getInstance().enqueue(QueuedTask(1, PrimaryTabTask(this@MainActivity)))
                                }
                                text.toString().equals(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),187), true) -> {
                                    TaskQueue.getInstance().enqueue(QueuedTask(1, SecondaryTabTask(this@MainActivity)))
                                }
                            }
                        }
                    }
                }
            }
        }

        // Records a visit with the fixed value 4 and true, before any default selection.
        TabVisitRecorder.onTabShown(this, 4, true)

        // 选中配置里的默认 tab
        val count = TabConfigManager.instance.currentConfig()
            ?.run {
                if (AppMode.isRestricted()) {
                    restrictedDefaultIndex()
                } else {
                    this.defaultIndex()
                }
            } ?: run {
            LogUtil.d(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),140),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),64)
            )
            -1
        }
        // Only a non-negative index is selected; for example defaultIndex 2 gives selectTab(2),
        // while -1 selects nothing.
        if (count >= 0) {
            getPresenter().selectTab(count)
        }
    }

    /**
     * 按配置组装 tab 列表
     */
    override fun getTabs(): List<TabPage>? {
        // Returns null when there is no current config or its entry list is null or empty;
        // otherwise it returns the pages in entry order.
        val list = TabConfigManager.instance
        val config = list.currentConfig() ?: let {
            LogUtil.d(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),171),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),117)
            )
            return null
        }
        val fxList = config.tabEntries()
        if (fxList.isNullOrEmpty()) {
            LogUtil.d(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),17),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),204)
            )
            return null
        }
        val tabs = mutableListOf<TabPage>()

        fxList.forEach {
            // 受限模式下跳过标记为 1 的 tab
            if (it.restrictFlag() == 1 && AppMode.isRestricted()) return@forEach
            // Entries whose type has no registered page are dropped. The stored page itself gets
            // the entry title, or its defaultTitle when that is null, so the title stays on the
            // shared instance and a repeated type adds the same instance twice.
            list.tabPages()[it.type]?.run {
                title = it.title() ?: this.defaultTitle()
                tabs.add(this)
            }
        }
        return tabs
    }

    /**
     * Clearing the shared page map keeps registered pages from outliving this activity, and the
     * receiver registered in setListeners is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        TabConfigManager.instance.tabPages().clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    fun getPresenter(): TabPresenter {
        return presenterLazy.value
    }

    companion object {

        /**
         * Runs once, when the class's static state is first initialized, and its result is
         * discarded.
         */
        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 117)
        }

        @JvmStatic
        fun presenterOf(fx: MainActivity): TabPresenter {
            return fx.getPresenter()
        }

    }

    /**
     * 切换 tab 后刷新对应页面和状态栏样式
     */
    public override fun updateTab(index: Int, fxNode: TabPage?) {
        val tag = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(),151)
        val builder = StringBuilder()
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o00ooooO(byteArrayOf(), 79, builder, index)
        LogUtil.d(tag, builder.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),250)).append(fxNode).toString())
        // After logging the index and page, a null page stops here, so firstLoad and the status
        // bar stay unchanged.
        fxNode ?: return
        TabVisitRecorder.onTabShown(this, fxNode.type, false)


        // The first non-null tab update routes the launch URI captured in initViews.
        if (firstLoad) {
            firstLoad = false
            routeFromUri()
        }

        // Looks up the registered page by type and calls onSelected; a type with no registered
        // page is skipped.
        TabConfigManager.instance.tabPages()[fxNode.type]?.apply { onSelected() }

        // From API 23, pages flagged dark get LAYOUT_STABLE with LAYOUT_FULLSCREEN, and other
        // pages get LIGHT_STATUS_BAR with LAYOUT_FULLSCREEN. The assignment replaces all earlier
        // visibility flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let {
                it.decorView.systemUiVisibility =
                    if (fxNode.isDarkStatusBar()) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    /**
     * 获取TabLayout
     */
    override fun getTabLayout(): TabLayout = binding.tabLayout

    /**
     * 获取ViewPager
     */
    override fun getViewPager(): ViewPager = binding.viewPager

}
