/*
 * Shows one ad, loaded from a URL, in a full-screen screen and reports when that screen closes.
 * Callers go through startActivity, which stores the Options and callback in companion fields
 * before launching, because setupContent reads those fields and not the intent. setupContent
 * passes the URL, the ad container and two callbacks to AdLoader. onDestroy sends the stored
 * callback a CLOSED event and clears both fields. Since all instances share these fields, each
 * launch overwrites the previous launch's options.
 */
package app.ads

import com.android.client.app.R.layout as AdIds
import app.media.model.ResultCallback
import app.storage.LogConfig
import com.app.ad.mvvm.AdViewModel
import app.ui.base.BaseViewModel
import com.app.ad.mvvm.base.BaseActivity
import app.logging.LogHelper.Companion.info
import ads.loader.AdLoader
import com.app.ad.loader.core.ActivityAdCallback
import com.app.ad.loader.core.OptionsAdCallback
import app.ads.host.ViewGroupHost
import app.ui.tile.ClickEvent
import app.http.request.model.Request2
import app.http.request.model.UiState
import com.app.ad.databinding.AdBinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

class AdActivity : BaseActivity() {
    /**
     * Set to true after the first onResume, so any later resume finishes the activity.
     */
    private var resumed = false
    override val layoutId: Int
        get() = AdIds.api_activity_ad

    /**
     * When options are null or the URL is null or empty, the code logs both values and closes the
     * activity at once; nothing is loaded.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        val options = AdActivity.options
        val url = options?.url
        if (options != null && !url.isNullOrEmpty()) {
            // The binding's adContainer hosts the ad, and OptionsAdCallback and ActivityAdCallback
            // both receive the same options.
            AdLoader.getInstance()
                .loadWithCallbacks(
                    url,
                    ViewGroupHost((binding as AdBinding).adContainer),
                    this,
                    OptionsAdCallback(options),
                    ActivityAdCallback(this, options)
                )
        } else {
            LogConfig.info(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 182),
                StringBuilder()
                    .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 234)).append(options)
                    .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 45)).append(url)
                    .toString()
            )
            finish()
        }
    }

    override fun hideSystemBars() {
        val window = window
        // These flags hide the status and navigation bars and lay content out beneath them.
        // IMMERSIVE_STICKY hides the bars again after a swipe reveals them.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        // Cutout mode needs API 28 (P). The attributes are copied, changed and assigned back so
        // the window applies them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutAttributes = window.attributes
            layoutAttributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutAttributes
        }
        val actionBar = actionBar
        actionBar?.hide()
        val appCompatActionBar = supportActionBar
        appCompatActionBar?.hide()
        // The loading view is hidden only when options exist and isVisible is false. With null
        // options it stays shown.
        if (options != null && !options!!.isVisible) {
            (binding as AdBinding).loadingView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback runs only when both static fields are still set, so a second onDestroy
        // after they are cleared reports nothing.
        if (options != null && null != callback) {
            // The result string sent with the CLOSED state depends on isCustom.
            val showResult = if (options!!.isCustom)
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 191)
            else
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 202)
            callback!!.accept(ClickEvent(Request2(options!!.url), UiState.CLOSED, showResult))
        }
        options = null
        callback = null
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reloads using whatever options the companion holds at that moment, for
        // example ones just set by another startActivity call.
        setupContent(null)
    }

    // Returning to this screen after the ad has been left closes it
    override fun onResume() {
        super.onResume()
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override val viewModel: BaseViewModel
        get() {
            // Each read asks a provider scoped to this activity, which returns the same stored
            // AdViewModel instance every time.
            val factory = ViewModelProvider(this)
            return factory[AdViewModel::class.java]
        }

    override fun setupObservers() {}

    /**
     * Equality and hashCode use only url. Two Options with the same url but different tag, extra
     * or flags are equal.
     */
    class Options(val url: String) {
        var tag: String? = null
        var extra: String? = null
        var isCustom = false
        var isVisible = true

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Options) return false
            val options = o
            return url == options.url
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 122))
            sb.append(url)
            sb.append(')')
            return sb.toString()
        }
    }

    companion object {
        @JvmField
        var options: Options? = null

        @JvmField
        var callback: ResultCallback<ClickEvent<Request2>>? = null

        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 89)
        }

        /**
         * Options are always replaced, but a null callback leaves the earlier callback in place. A
         * non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun startActivity(context: Context, options: Options, callback: ResultCallback<ClickEvent<Request2>>?) {
            AdActivity.options = options
            if (null != callback) {
                AdActivity.callback = callback
            }
            val intent = Intent(context, AdActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
