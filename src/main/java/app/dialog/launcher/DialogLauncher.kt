package app.dialog.launcher

import ads.loader.AdLoader
import ads.loader.RequestConfig
import app.ads.binder.ViewFactory
import app.ads.host.HostFactory
import app.bootstrap.AppBootstrap
import app.crash.Toaster
import app.http.request.model.UiState
import app.log.LogManager
import app.media.model.ResultCallback
import app.router.AdArgs
import app.router.AdDialogFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import app.ui.tile.ClickEvent
import android.view.ViewGroup
import shared.fragment.FragmentManager
import shared.lifecycle.FragmentHost
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import shared.view.DefaultViewFactory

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
        val callbacks = DialogCallbacks(listener)

        // 检查预加载状态
        val preloaded = AppBootstrap.checkSdkState()
        if (preloaded) {
            Toaster.Logger.log(StringDecryptor.decrypt(byteArrayOf(), 29))
        }

        val config = RequestConfig.getInstance().findEntry(adId)
        val adType = config?.type

        if (preloaded) {
            // 已加载过，直接触发展示回调
            callbacks.onShow()
            callbacks.onClose() // 结束流程
        } else {
            // 弹窗展示
            val dialog = AdDialogFragment.newInstance(
                AdArgs(adId, true, false, true),
                AudioAdapter(callbacks)
            )
            // 逐字节异或还原标签前缀
            val bytes = byteArrayOf()
            var index = 15
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (238 xor bytes[0].toInt()).toByte()
            dialog.show(
                fragmentManager,
                String(bytes, Charsets.UTF_8) + (1..100).random()
            )
        }
    }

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
        AdLoader.getInstance().loadWithCallbacks(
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
        override fun onOpen() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecoder.decode(byteArrayOf(), 114)); callback(UiState.onEmptyState) }
        override fun onShow() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecryptor.decrypt(byteArrayOf(), 214)); callback(UiState.onShow) }
        override fun onLoading() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecoder.decode(byteArrayOf(), 31)); callback(UiState.onLoading) }
        override fun onReady() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecryptor.decrypt(byteArrayOf(), 76)); callback(UiState.onReady) }
        override fun onClick() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecoder.decode(byteArrayOf(), 231)); callback(UiState.onClick) }
        override fun onClose() { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecoder.decode(byteArrayOf(), 88)); callback(UiState.onClose) }
        override fun onError(desc: String) { LogManager.getLogger(StringDecryptor.decrypt(byteArrayOf(), 218)).log(StringDecryptor.decrypt(byteArrayOf(), 226) + desc); callback(UiState.onError) }
    }

    /**
     * 结果回调适配器
     */
    class ConsumerAdapter<T>(private val listener: (UiState) -> Unit) : ResultCallback {
        override fun accept(t: Any) {
            listener((t as ClickEvent).entry)
        }
    }
}
