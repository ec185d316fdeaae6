/*
 * Supplies the view model behind the news page: it builds the SDK's news widget parameters and
 * starts SDK initialization with a per-user title. createParams gives every params object it
 * returns the same NewsEventListener, which logs detail enter and exit, item clicks, refresh
 * completion and video play. prepareSdk reads DpSdkInitializer.initState; unless that is true, it
 * looks up the current user's title inside launch, caches it, and passes it, or null, to initSdk.
 * NewsTTFragment calls prepareSdk from initView and observes the same initState.
 */
package app.news.tt

import app.main.core.base.DrawFeedPage
import app.storage.AppContextHolder
import app.settings2.LogTag
import app.main.core.stats.data.user.UserManager
import app.logging.LogHelper
import app.main.feature.news.data.NewsRepository
import ads.cpu.dp.ui.DpSdkInitializer
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class NewsFeedParams : DrawFeedPage() {

    /**
     * Created on first use, which happens only when prepareSdk finds a non-empty user id.
     */
    private val repo by lazy { NewsRepository() }
    /**
     * One listener instance is shared by every params object that createParams returns, so events
     * from all of them arrive here.
     */
    private val newsListener = NewsEventListener()
    /**
     * Holds the last title loaded for a user, and stays null while no user id has been found.
     */
    @JvmField var cachedTitle: String? = null

    companion object {
        init {
            // Runs once, when the companion is initialized, and its return value is discarded.
            StringDecoder.decode(byteArrayOf(), 7)
        }
    }

    fun createParams(): DPWidgetNewsParams {
        val bp = DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            listener(newsListener)
        }
        return bp
    }

    // Loads the title for the current user, then initializes the SDK with it,
    // unless the SDK is already initialized.
    fun prepareSdk() {
        // A null state counts as not initialized, so initialization runs unless the value is
        // exactly true, and each call made before then starts its own launch block.
        if (!(DpSdkInitializer.initState.value ?: false)) {
            launch {
                var title: String? = null
                val userId = UserManager.getInstance().currentUser()?.userId
                // Both a null and an empty id skip the repository, so the SDK is still initialized
                // but with a null title.
                if (userId.isNullOrEmpty()) {
                    LogHelper.info(
                        LogTag.NEWS,
                        oOooO00O.o0o00o(byteArrayOf(), 134),
                        oOooO00O.o0o00o(byteArrayOf(), 202)
                    )
                } else {
                    title = repo.loadTitle(userId)
                    cachedTitle = title
                }
                // Runs after either branch, so initialization always waits for the title lookup to
                // finish.
                DpSdkInitializer.initSdk(AppContextHolder.context, title)
            }
        }
    }

    /**
     * Each override calls super first and then logs a fixed tag and message, without reading the
     * info map.
     */
    private class NewsEventListener : IDPNewsListener() {

        override fun onDPNewsDetailEnter(info: Map<String, Any>?) {
            super.onDPNewsDetailEnter(info)
            LogHelper.info(
                LogTag.NEWS,
                StringDecoder.decode(byteArrayOf(), 243),
                StringDecoder.decode(byteArrayOf(), 186)
            )
        }

        override fun onDPNewsDetailExit(info: Map<String, Any>?) {
            super.onDPNewsDetailExit(info)
            LogHelper.info(
                LogTag.NEWS,
                oOooO00O.o0o00o(byteArrayOf(), 103),
                StringDecoder.decode(byteArrayOf(), 52)
            )
        }

        override fun onDPNewsItemClick(info: Map<String, Any>?) {
            super.onDPNewsItemClick(info)
            LogHelper.info(
                LogTag.NEWS,
                StringDecoder.decode(byteArrayOf(), 116),
                StringDecoder.decode(byteArrayOf(), 134)
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LogHelper.info(
                LogTag.NEWS,
                oOooO00O.o0o00o(byteArrayOf(), 15),
                oOooO00O.o0o00o(byteArrayOf(), 37)
            )
        }

        override fun onDPVideoPlay(info: Map<String, Any>?) {
            super.onDPVideoPlay(info)
            LogHelper.info(
                LogTag.NEWS,
                StringDecoder.decode(byteArrayOf(), 155),
                oOooO00O.o0o00o(byteArrayOf(), 134)
            )
        }
    }
}
