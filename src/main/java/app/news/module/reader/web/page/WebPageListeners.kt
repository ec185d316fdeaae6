package app.news.module.reader.web.page

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.DownloadListener
import androidx.lifecycle.Observer
import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.media.model.Response2
import app.settings2.LogTag
import app.share.model.ShareParams
import app.storage.AppContextHolder
import app.ui.tile.ClickEvent
import app.webview.WebViewActivity

/** Back walks the page's history, then closes the reader. */
class BackClickListener(val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.goBackOrFinish()
    }
}

/** Closes the reader. */
class CloseClickListener(val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

/** The title bar's close area closes the reader whatever its history. */
class TitleCloseClickListener(val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

/** Logs each news config that reaches the reader. */
class ConfigObserver(val activity: WebViewActivity) : Observer<Response2<ShareParams>?> {
    override fun onChanged(value: Response2<ShareParams>?) {
        LogTag.WEB.info(LogTag.KEY, value.toString())
    }
}

/** Shows the page's title in the title bar. */
class TitleObserver(val activity: WebViewActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        activity.mBinding.titleText.text = value
    }
}

/** Shows the progress bar while a page loads. */
class LoadingObserver(val activity: WebViewActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.mBinding.progressBar.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}

/** Moves the progress bar with the page's load. */
class ProgressObserver(val activity: WebViewActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        activity.mBinding.progressBar.progress = value ?: 0
    }
}

/** Once a page starts or fails, the close area shows while back would walk the history rather than close. */
class FinishObserver(val activity: WebViewActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.mBinding.titleBar.closeArea.visibility =
            if (activity.mBinding.webView.canGoBack()) View.VISIBLE else View.GONE
    }
}

/** Hands a download the page starts to the app that views its address. */
object WebDownloadListener : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContextHolder.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Logs the banner's load result. */
object BannerLoadCallback : ResultCallback<ClickEvent<Request2>> {
    override fun accept(result: ClickEvent<Request2>) {
        LogTag.WEB.info(LogTag.KEY, result.toString())
    }
}
