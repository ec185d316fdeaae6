package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import app.feed.request.CoroutineUtils
import app.message.CleanCallback
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class WechatCacheCleanScenes(
    @JvmField var dataProvider: () -> Unit,
) : CleanTask() {
    @JvmField var items: MutableList<NamedSuspendBlock> = mutableListOf()

    override fun getIconResId() = AppResources.ic_wechat_function

    override fun getPageConfig(): ItemGroup {
        if (items.isEmpty()) {
            items.add(
                NamedSuspendBlock(
                    StringCipher.decryptString(
                        byteArrayOf(),
                        36,
                    ),
                ) {
                    CoroutineUtils.delay(700)
                    true
                },
            )
            items.add(
                NamedSuspendBlock(
                    StringCipher.decryptString(
                        byteArrayOf(),
                        241,
                    ),
                ) {
                    CoroutineUtils.delay(700)
                    true
                },
            )
            items.add(
                NamedSuspendBlock(
                    StringDecoder.decode(
                        byteArrayOf(),
                        183,
                    ),
                ) {
                    CoroutineUtils.delay(700)
                    true
                },
            )
        }
        val conf = ItemGroup(
            name = StringDecoder.decode(
                byteArrayOf(),
                105,
            ),
            header = "",
            items = items,
        )
        return conf
    }

    override fun buildRangeConfig(): RouteSpec {
        return RouteSpec(
            header = StringDecoder.decode(
                byteArrayOf(),
                234,
            ),
            packageName = "",
            preferRoot = null,
            rangeOnProcessing = IntPair(0, 60),
            rangeOnProcessed = IntPair(60, 114),
        )
    }

    override fun showStatusDialog(activity: FragmentActivity, container: ViewGroup, callback: CleanCallback) {
        getCacheInfo().callback?.invoke()
        activity.finish()
    }

    override fun createCacheInfo(): Message2 {
        val conf = Message2(
            const = 100,
            name = StringDecoder.decode(
                byteArrayOf(),
                252,
            ),
            desc = StringCipher.decryptString(
                byteArrayOf(),
                16,
            ),
            icon = StringDecoder.decode(
                byteArrayOf(),
                1,
            ),
            packageName = StringDecoder.decode(
                byteArrayOf(),
                211,
            ),
            hoverIconName = StringCipher.decryptString(
                byteArrayOf(),
                237,
            ),
            botAppName = StringDecoder.decode(
                byteArrayOf(),
                165,
            ),
            bottomButtonName = StringDecoder.decode(
                byteArrayOf(),
                124,
            ),
            cacheSize = "",
            dataProvider = dataProvider,
        )
        return conf
    }

    override fun getRequiredPermission() = true
}
