package app.video.ui.tabs

import androidx.fragment.app.FragmentManager
import app.award.dialog.RequestLauncher
import app.bootstrap.AppBootstrap
import app.restart.FeatureFlags
import app.common.dialog.BaseDialogFragment
import app.guide.HighlightOverlay
import app.model.parcel.MediaTrack
import app.ui.dialog.DialogCallback
import app.ui.dialog.DialogHelper
import app.wallpaper.binding.DetailBinding
import app.wallpaper.viewmodel.WallpaperBitmapStore
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.info.popup.PagePositionListener
import app.wallpaper.info.popup.SnapLayoutManager
import app.widget.progress.PreviewProgressButton
import android.view.ViewGroup
import android.widget.TextView
import com.net.http.core.client.config.NetworkConfig
import media.player.view.VideoPlayerView
import okhttp3.OkHttpClient
import okhttp3.Request

/** The detail page's helpers, under the names the page makes them by. */
typealias DetailPageListener = PlayerPageListener

typealias VideoPlayListener = WallpaperImageBinder

typealias VideoDownloadListener = WallpaperSetPendingSetter

typealias LoadingDialogCallback = RetryHandler

typealias WallpaperSetCallback = UseButtonController

/** The ad-state consumer that calls back once the ad ends, and the step it then runs. */
typealias NoticeAdapter = ActionEventObserver<Any?>

typealias RetryCallback = PlayImageDismissAction

/** A wallpaper's fields under the names the detail page reads them by: its address, name and media type. */
val MediaTrack.url: String get() = album.orEmpty()

val MediaTrack.title: String? get() = path

val MediaTrack.type: String? get() = label

/** The pager's page listener, under the name the detail page sets it by. */
var SnapLayoutManager.pageListener: PagePositionListener?
    get() = positionListener
    set(value) {
        positionListener = value
    }

/** The view the guide is shown in and leaves when touched. */
var HighlightOverlay.container: ViewGroup?
    get() = viewGroup
    set(value) {
        viewGroup = value
    }

/** The apply button's text, as the detail page compares it. */
val PreviewProgressButton.defaultContent: String get() = getDefaultContent()

/** Sets the apply button's text. */
fun PreviewProgressButton.setState(text: String) = setContent(text)

fun PreviewProgressButton.setStatus(text: String) = setContent(text)

/** The detail page's apply button and title, under the names its pager listener uses. */
val DetailBinding.playView: PreviewProgressButton get() = applyButton

val DetailBinding.titleView: TextView get() = titleText

/** Shows the wallpaper at [position]: its picture, or its video in the player. */
fun WallpaperDetailFragment.bindItem(position: Int) = WallpaperDetailFragment.playItem(this, position)

fun WallpaperDetailFragment.getPlayer(): VideoPlayerView = playerPresenter

/** Sets the apply button's text and play mark again. */
fun WallpaperDetailFragment.updatePlayButton() = initLayout()

/** Whether the video is downloaded, so that it can be set as the live wallpaper. */
var WallpaperDetailFragment.wallpaperSetPending: Boolean
    get() = isWallpaperSetPending
    set(value) {
        isWallpaperSetPending = value
    }

/** Shows dialogs for the page once it is resumed. */
val WallpaperDetailFragment.presenter: RequestLauncher get() = RequestLauncher(this)

/** Shows [dialog] and hands its result to [callback], under the name the detail page calls it by. */
fun RequestLauncher.showDialog(dialog: BaseDialogFragment, fragmentManager: FragmentManager, tag: String, callback: (Int) -> Unit) =
    launchTask(dialog, fragmentManager, tag, callback)

/** Shows the ad [adId] as a dialog and hands its states to [listener]. */
fun DialogHelper.show(adId: String, fragmentManager: FragmentManager, listener: DialogCallback) =
    show(adId, fragmentManager, callback = listener)

/** Stops the video: the player pauses and shows its picture again. */
fun VideoPlayerView.stop() = pause()

/** An HTTP client, as the detail page's video download asks for one. */
fun NetworkConfig.create(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
    createClient(retryOnFailure, followRedirects)

/** An HTTP client, as the detail page's picture download asks for one. */
fun NetworkConfig.client(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
    createClient(retryOnFailure, followRedirects)

/** Sets the request's address, which a wallpaper may lack (the request then fails). */
fun Request.Builder.url(url: String?): Request.Builder = url(checkNotNull(url))

/** The picture store that the page shares with its apply dialog (one for the activity). */
val WallpaperDetailFragment.viewModel: Lazy<WallpaperBitmapStore>
    get() = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperBitmapStore::class.java)
    }

/** Whether the app is a debug (debuggable) build. */
fun AppBootstrap.isDebugMode(): Boolean = FeatureFlags.isTestMode()
