/*
 * Presents an ad for a given id either as a dialog fragment or inside a caller's container, and
 * reports progress to the caller as UiState values. The dialog path wraps the listener in
 * DialogCallbacks, which logs each lifecycle event and maps it to a state. When the SDK state
 * check returns true, no dialog is created and show then close are replayed directly. The embedded
 * path hands the container, lifecycle owner and view factory to the ad loader, and ConsumerAdapter
 * forwards each result to the listener.
 */
package app.dialog.launcher

import ads.loader.AdLoader
import ads.loader.RequestConfig
import app.ads.binder.ViewFactory
import app.ads.host.HostFactory
import app.bootstrap.AppBootstrap
import app.crash.Toaster
import app.http.request.model.UiState
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.media.model.ResultCallback
import app.router.AdDialogFragment.AdArgs
import app.dialog.launcher.EventDispatcher as AudioAdapter
import app.http.request.model.Request2
import app.router.AdDialogFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import app.ui.tile.ClickEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner as FragmentHost
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ads.tip.SimpleNativeAdHolder as DefaultViewFactory

/**
 * 弹窗启动器
 */
object DialogLauncher {

    @JvmField
    var launchCount = 0

    /**
     * 弹窗模式
     */
    fun showDialog(adId: String, fragmentManager: FragmentManager, listener: (UiState) -> Unit) {
        // The adapter is built before the preload check, so both branches report through the same
        // mapping.
        val callbacks = DialogCallbacks(listener)

        // 检查预加载状态
        val preloaded = AppBootstrap.checkSdkState()
        if (preloaded) {
            Toaster.Logger.log(StringDecryptor.decrypt(byteArrayOf(), 29))
        }

        // getEntry returns a nullable entry, so the safe call leaves adType null when no entry
        // exists for adId.
        val config = RequestConfig.getInstance().getEntry(adId)
        val adType = config?.type

        // With a preloaded SDK the listener receives SHOWN and then CLOSED, synchronously and in
        // that order, without any fragment being shown.
        if (preloaded) {
            // 已加载过，直接触发展示回调
            callbacks.onShow()
            callbacks.onClose() // 结束流程
        } else {
            // 弹窗展示
            val dialog = AdDialogFragment.create(
                AdArgs(adId, true, false, true),
                AudioAdapter<Any>(callbacks)
            )
            // 逐字节异或还原标签前缀
            val bytes = byteArrayOf()
            var index = 15
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (238 xor bytes[0].toInt()).toByte()
            // The tag is the rebuilt prefix plus a random number from 1 to 100, for example prefix
            // plus 42, so repeated launches usually differ but two launches can still share a tag.
            dialog.show(
                fragmentManager,
                String(bytes, Charsets.UTF_8) + (1..100).random()
            )
        }
    }

    /** [showDialog] for a task's reward ad, the listener taking the ad's state as its receiver. */
    fun showTaskDialog(adId: String, fragmentManager: FragmentManager, listener: UiState.() -> Unit) =
        showDialog(adId, fragmentManager) { it.listener() }

    /**
     * 嵌入模式
     */
    fun displayIn(
        adId: String,
        container: ViewGroup,
        lifecycler: FragmentHost,
        assemblyLine: ViewFactory = DefaultViewFactory(),
        listener: (UiState) -> Unit
    ) {
        // Nothing is returned here; results reach the caller only through ConsumerAdapter.
        AdLoader.getInstance().loadAd(
            adId,
            HostFactory.create(container),
            lifecycler,
            assemblyLine,
            callback = ConsumerAdapter<Any>(listener)
        )
    }

    /**
     * 内部回调适配器
     */
    class DialogCallbacks(private val callback: (UiState) -> Unit) : ListenerStub() {
        /**
         * Every callback logs under the same logger tag before notifying; onOpen and onLoading
         * both map to UNAVAILABLE, so the listener cannot tell them apart.
         */
        override fun onOpen() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecoder.decode(byteArrayOf(), 114)); callback(UiState.UNAVAILABLE) }
        override fun onShow() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecryptor.decrypt(byteArrayOf(), 214)); callback(UiState.SHOWN) }
        override fun onLoading() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecoder.decode(byteArrayOf(), 31)); callback(UiState.UNAVAILABLE) }
        override fun onReady() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecryptor.decrypt(byteArrayOf(), 76)); callback(UiState.READY) }
        override fun onClick() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecoder.decode(byteArrayOf(), 231)); callback(UiState.CLICKED) }
        override fun onClose() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecoder.decode(byteArrayOf(), 88)); callback(UiState.CLOSED) }
        /**
         * The error description goes only into the log line; the listener receives FAILED without
         * the text.
         */
        override fun onError(desc: String) { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecryptor.decrypt(byteArrayOf(), 226) + desc); callback(UiState.FAILED) }
    }

    /**
     * 结果回调适配器
     */
    class ConsumerAdapter<T>(private val listener: (UiState) -> Unit) : ResultCallback<ClickEvent<Request2>> {
        /**
         * Only the event's entry is passed on; the other contents of the event are dropped.
         */
        override fun accept(t: ClickEvent<Request2>) {
            listener(t.entry)
        }
    }
}
