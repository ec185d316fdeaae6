package app.popup.cleanup

import android.graphics.Color
import app.callbacks.utils.DebugLog
import app.callbacks.utils.ProcessUtils2
import app.data.model2.ItemGroup
import app.data.model2.ItemInfo
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.feed.request.CoroutineUtils
import app.media.model.Predicate
import app.popup.PopupInfo
import app.scenes.install.InstallScenesFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.widget.span.TextHighlighter
import async.dispatch.DispatcherProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import core.view.popup.CheckoutBinding
import java.util.concurrent.atomic.AtomicReference

class AppInstallPopupScenes : PopupInfo() {

    @JvmField
    val pendingItem = AtomicReference<ItemInfo>()

    /** [pendingItem] under the name the install page and the clean step read. */
    val pendingScene: AtomicReference<ItemInfo>
        get() = pendingItem

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            TextDecoder.decode(byteArrayOf(), 233)
        }
    }

    override suspend fun isInstalled(data: Any?): Boolean {
        DebugLog.d(StringDecoder.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 89) + data)
        val reqId = data as? String ?: return false
        if (reqId.isEmpty()) return false

        return CoroutineUtils.withContext(DispatcherProvider.background) {
            checkPackage(this@AppInstallPopupScenes, reqId)
        }
    }

    override fun buildPopup(callback: Predicate<CheckoutBinding, Boolean>): CheckoutBinding {
        return InstallScenesFragment().apply {
            tokenCallback = callback
        }
    }

    override fun getPopupStyle(): ParseToken {
        return ParseToken(
            priority         = 6,
            primaryLabel     = TextDecoder.decode(byteArrayOf(), 69),
            animation        = StringDecoder.decode(byteArrayOf(), 167),
            subtitle         = "",
            startResponse    = StringDecoder.decode(byteArrayOf(), 38),
            markDoneResponse = StringDecoder.decode(byteArrayOf(), 226),
            task             = TextHighlighter.highlight(
                TextDecoder.decode(byteArrayOf(), 225),
                emptyArray(),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 13))
            ),
            secondaryLabel   = StringDecoder.decode(byteArrayOf(), 45),
            itemActivity     = StringDecoder.decode(byteArrayOf(), 160)
        ).apply {
            uiLimit = 20
        }
    }

    override fun getTaskData(): ItemGroup {
        return ItemGroup(
            packageName = StringDecoder.decode(byteArrayOf(), 27),
            description = "",
            commands = arrayListOf(
                NamedTask(
                    name = StringDecoder.decode(byteArrayOf(), 156)
                ) {
                    ProcessUtils2.killBackgroundApps()
                    CoroutineUtils.delay(700)
                    true
                },
                NamedTask(
                    name = StringDecoder.decode(byteArrayOf(), 55)
                ) {
                    CoroutineUtils.withContext(DispatcherProvider.background) {
                        checkPending(this@AppInstallPopupScenes)
                    }
                    CoroutineUtils.delay(700)
                    true
                },
                NamedTask(
                    name = TextDecoder.decode(byteArrayOf(), 182)
                ) {
                    CoroutineUtils.delay(700)
                    true
                }
            )
        )
    }
}
