/*
 * Opens a full-screen scan page. It reads a URL from the launching intent and logs it; if the URL
 * is present, it starts a CompressTask on the IO dispatcher in GlobalScope. It then always shows a
 * LoadingResultDialog whose arguments hold the URL and AlertController2's current type code. The
 * dialog's result is passed to NavigateAndFinish. Nothing here waits for the background task, so
 * the task and the dialog run independently.
 */
package app.scan

import android.os.Build
import android.view.View
import android.view.WindowManager
import kotlinx.coroutines.GlobalScope as BackgroundScope
import async.scope.WorkDispatchers
import com.alibaba.android.arouter.facade.annotation.Route
import core.framework.ui.BaseBinderMapper
import app.download.ui.LoadingResultDialog
import app.download.ui.NavigateAndFinish
import app.alert.AlertController2
import app.alert.CompressTask
import app.camera.image.DownloadConfig
import kotlinx.coroutines.launch as runTask
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import results.flow.collect.ext.collectResult
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as KeyDecoder

@Route(path = "/photo/scan")
class ScanActivity : BaseBinderMapper() {
    /**
     * Starts as an empty string and is overwritten in setupContent by the intent extra, which is
     * null when the extra is absent.
     */
    var targetUrl: String? = ""

    override fun setupContent() {
        val view = ViewHelper.callForView(byteArrayOf(), 197, window, 0)
        ViewHelper.callWithInt(byteArrayOf(), 29, view, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Cutout mode exists only from API 28; short-edges lets the full-screen layout extend into
        // the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        // Assigning systemUiVisibility replaces any earlier flags, leaving only light status bar
        // and layout fullscreen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        targetUrl = intent.getStringExtra(KeyDecoder.decode(byteArrayOf(), 65))
        DownloadConfig.create().log(StringDecoder.decode(byteArrayOf(), 232) + targetUrl)
        // The task starts only for a non-null URL and runs in GlobalScope, outside this activity's
        // lifecycle. It receives AlertController2's counter and selectedIndex as they stand at
        // launch.
        targetUrl?.let { url ->
            DownloadConfig.create().log(KeyDecoder.decode(byteArrayOf(), 68) + url)
            BackgroundScope.runTask(
                WorkDispatchers.io,
                block = CompressTask(
                    applicationContext,
                    url,
                    AlertController2.counter,
                    AlertController2.selectedIndex,
                ),
            )
        }

        // The dialog is shown even when the URL is null; the bundle then stores null under that
        // key.
        val url = targetUrl
        val type = AlertController2.type.code
        val bundle = ViewHelper.callForBundle(byteArrayOf(), 123, type)
        bundle.putString(StringDecoder.decode(byteArrayOf(), 237), url)
        bundle.putString(KeyDecoder.decode(byteArrayOf(), 83), type)
        val dialog = LoadingResultDialog()
        dialog.arguments = bundle
        dialog.display(supportFragmentManager, KeyDecoder.decode(byteArrayOf(), 29))
            .collectResult(onResult = NavigateAndFinish(this))
    }
}
