package ads.webdraw

import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.result.ClearWebViewTask
import app.ads.result.LayoutWebViewTask
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** The H5 draw page: a WebView over which [LayoutWebViewTask] lays the ad frame once the page has its size. */
class WebDrawActivity : FragmentActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.post {
            LayoutWebViewTask(WebDrawListener(this), this, webView, webView.height, webView.width).run()
        }
    }

    /** Hands an ad's result back to the page: a failed ad takes its frame off the WebView. */
    fun returnAdResult(placementId: String, result: Int, adType: String) {
        if (result != 0) {
            webView.post(ClearWebViewTask(webView))
        }
    }

    /** What the ad frame of one page needs: the page, its ad id, the frame laid over it and its log. */
    class WebDrawListener(val webDraw: WebDrawActivity) {
        val _activity: FragmentActivity? = webDraw
        var adUrl: String = ""
        var container: FrameLayout? = null
        val logger = LogManager.tag(WebDrawActivity::class.java.simpleName)
    }
}
