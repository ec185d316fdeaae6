/*
 * Shows one web page in a WebView. A static launcher puts a title, a URL and an integer mode into
 * the Intent and stores a close callback. initData reads these back, sets up the WebView, passes
 * loading to the view model and requests a banner ad. observeData connects view-model LiveData to
 * observer objects that receive this activity, and initWindow sets an edge-to-edge status bar and
 * the title-bar buttons. onDestroy tears down the WebView, then calls the stored callback with
 * true and clears it.
 */
package app.webview

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.media.model.ResultCallback
import ui.binding.BaseBindingActivity
import ads.loader.AdLoader as AdManager
import app.ads.host.HostFactory as AdContainer
import app.settings2.LogTag as AppLogger
import app.settings2.Config as AppSettings
import app.news.module.reader.R
import app.news.module.reader.databinding.ActivityWebViewBinding
import app.ads.tip.BannerNativeAdHolder as BannerAdListener
import app.news.module.reader.web.page.BackClickListener
import app.news.module.reader.web.page.BannerLoadCallback
import app.news.module.reader.web.page.CloseClickListener
import app.news.module.reader.web.page.ConfigObserver
import app.news.module.reader.web.page.FinishObserver
import app.news.module.reader.web.page.LoadingObserver
import app.news.feed.main.ui.web.PageWebViewClient
import app.news.module.reader.web.page.ProgressObserver
import app.news.module.reader.web.page.TitleCloseClickListener
import app.news.module.reader.web.page.TitleObserver
import app.news.module.reader.web.page.WebDownloadListener
import app.news.feed.main.ui.web.WebPageViewModel
import app.news.feed.main.ui.web.WebProgressChromeClient
import app.widget.hot.updater.HotWidgetUpdater
import app.widget2.WidgetProvider
import androidx.lifecycle.ViewModelProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings

class WebViewActivity : BaseBindingActivity<ActivityWebViewBinding, WebPageViewModel>() {
    /**
     * closeCallback is shared by all instances, so a second launch before the first page is
     * destroyed replaces it, and whichever instance is destroyed first uses it.
     */
    companion object Launcher {
        var closeCallback: ResultCallback<Boolean>? = null

        init {
            // decoded values are not used
            StringDecoder.decode(byteArrayOf(), 66)
            oOooO00O.o0o00o(byteArrayOf(), 197)
            oOooO00O.o0o00o(byteArrayOf(), 70)
            StringDecoder.decode(byteArrayOf(), 18)
        }

        fun startActivity(context: Context, title: String, url: String, mode: Int, closeCallback: ResultCallback<Boolean>?) {
            val intent = Intent(context, WebViewActivity::class.java)
            // A Context that is not an Activity, such as the Application, has no task to join, so
            // Android requires FLAG_ACTIVITY_NEW_TASK or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 200), title)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 42), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 100), mode)
            // The callback is stored before the activity starts, so it is in place when the new
            // instance is later destroyed.
            Launcher.closeCallback = closeCallback
            context.startActivity(intent)
        }
    }

    var mUrl: String = ""
    var mTitle: String = ""
    var mMode = 0

    /**
     * Missing extras fall back to an empty string and 0. An empty URL logs an error and finishes
     * before any view is touched, so no WebView setup, widget refresh or ad request happens.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mTitle = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 15)) ?: ""
        mUrl = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 180)) ?: ""
        mMode = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 96), 0) ?: 0
        AppLogger.info(
            StringDecoder.decode(byteArrayOf(), 206),
            StringDecoder.decode(byteArrayOf(), 11) + mTitle + oOooO00O.o0o00o(byteArrayOf(), 226) +
                    mUrl + oOooO00O.o0o00o(byteArrayOf(), 13) + mMode
        )
        if (mUrl.isEmpty()) {
            AppLogger.error(StringDecoder.decode(byteArrayOf(), 17), oOooO00O.o0o00o(byteArrayOf(), 25))
            finish()
            return
        }
        mBinding.titleText.text = mTitle
        // mode 2: clear and refresh the home-screen widget
        if (mMode == 2) {
            WidgetProvider.clear("")
            HotWidgetUpdater.update()
        }
        val page = mBinding.webView

        // WebView settings
        val settings = page.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = false
        // Lets page script call window.open without a user gesture.
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = oOooO00O.o0o00o(byteArrayOf(), 73)
        settings.domStorageEnabled = true
        page.settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Both clients are installed before loadPage, so the first navigation already goes through
        // them. They receive the same view model that observeData subscribes to.
        page.webViewClient = PageWebViewClient(mViewModel)
        page.webChromeClient = WebProgressChromeClient(mViewModel)
        page.setDownloadListener(WebDownloadListener)

        // Loading is delegated to the view model, which receives the configured WebView and the
        // URL.
        mViewModel.loadPage(page, mUrl)

        // banner ad
        AdManager.getInstance().loadBanner(
            StringDecoder.decode(byteArrayOf(), 193),
            AdContainer.of(mBinding.adContainer),
            this,
            BannerAdListener(),
            360,
            0,
            BannerLoadCallback
        )
    }

    /**
     * ViewModel 数据监听
     */
    override fun observeData() {
        // Each registration uses this activity as the LifecycleOwner. Updates therefore arrive
        // only while the activity is started, and the registrations are removed on destroy.
        AppSettings.getInstance().retries.observe(this, ConfigObserver(this))
        mViewModel.title.observe(this, TitleObserver(this))
        mViewModel.loading.observe(this, LoadingObserver(this))
        mViewModel.progress.observe(this, ProgressObserver(this))
        mViewModel.finished.observe(this, FinishObserver(this))
    }

    override fun initWindow() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val p = window.attributes
            // On API 28 and up, content may draw into the display cutout along the short screen
            // edges.
            p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = p
        }
        // On API 23 and up, this assignment replaces the earlier flags. The result is light
        // status-bar icons plus LAYOUT_FULLSCREEN, without LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && window != null) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // The title-bar close area starts hidden, but its listener is still attached, so it
        // responds once the area is made visible.
        mBinding.titleBar.closeArea.visibility = View.GONE
        mBinding.backButton.setOnClickListener(BackClickListener(this))
        mBinding.closeButton.setOnClickListener(CloseClickListener(this))
        mBinding.titleBar.closeArea.setOnClickListener(TitleCloseClickListener(this))
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * Each call steps back one history entry. The activity finishes only when the WebView has no
     * earlier page.
     */
    fun goBackOrFinish() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_nd
    }

    override fun createViewModel(): WebPageViewModel {
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes.
        return ViewModelProvider(this)[WebPageViewModel::class.java]
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy() so the view tree no longer
        // holds it.
        val parent = mBinding.webView.getParent()
        if (parent is ViewGroup) {
            parent.removeView(mBinding.webView)
        }
        mBinding.webView.destroy()
        super.onDestroy()
        // The callback always receives true, however the page was closed. It is cleared afterwards
        // so it runs at most once.
        if (closeCallback != null) {
            closeCallback?.accept(true)
        }
        closeCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume keeps the WebView's processing in step with the activity's
        // visibility.
        mBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }
}
