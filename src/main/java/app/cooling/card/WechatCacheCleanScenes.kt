/*
 * Supplies a CleanTask with its icon, a list of three named steps, a range spec, a cache-info
 * message and a dialog hook. getPageConfig fills items only while the list is empty, so repeated
 * calls reuse the same steps instead of appending more. The dataProvider passed in becomes the
 * callback of the message built by createCacheInfo. showStatusDialog invokes the callback from
 * getCacheInfo(), if there is one, before finishing the activity.
 */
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
    /**
     * Starts empty and is filled by the first getPageConfig call; clearing it lets the next call
     * add the three steps again.
     */
    @JvmField var items: MutableList<NamedSuspendBlock> = mutableListOf()

    override fun getIconResId() = AppResources.ic_wechat_function

    override fun getPageConfig(): ItemGroup {
        // A list that already holds any entry is left as it is, even if it has fewer than three
        // steps.
        if (items.isEmpty()) {
            items.add(
                NamedSuspendBlock(
                    StringCipher.decryptString(
                        byteArrayOf(),
                        36,
                    ),
                ) {
                    // Each step suspends for 700 via CoroutineUtils.delay and then reports true;
                    // the three steps differ only in their labels.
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
            title = StringDecoder.decode(
                byteArrayOf(),
                105,
            ),
            url = "",
            items = items,
        )
        return conf
    }

    override fun buildRangeConfig(): RouteSpec {
        // The secondary pair covers 0 to 60 and the tertiary pair 60 to 114, so the second pair
        // begins where the first ends; primary stays null.
        return RouteSpec(
            label = StringDecoder.decode(
                byteArrayOf(),
                234,
            ),
            name = "",
            primary = null,
            secondary = IntPair(0, 60),
            tertiary = IntPair(60, 114),
        )
    }

    override fun showStatusDialog(activity: FragmentActivity, container: ViewGroup, callback: CleanCallback) {
        // The callback runs before finish, so it still sees a live activity.
        getCacheInfo().callback?.invoke()
        activity.finish()
    }

    override fun createCacheInfo(): Message2 {
        // A new Message2 is built on every call, always with type 100, an empty note and
        // dataProvider as its callback.
        val conf = Message2(
            type = 100,
            title = StringDecoder.decode(
                byteArrayOf(),
                252,
            ),
            subtitle = StringCipher.decryptString(
                byteArrayOf(),
                16,
            ),
            summary = StringDecoder.decode(
                byteArrayOf(),
                1,
            ),
            primary = StringDecoder.decode(
                byteArrayOf(),
                211,
            ),
            actionText = StringCipher.decryptString(
                byteArrayOf(),
                237,
            ),
            extraText = StringDecoder.decode(
                byteArrayOf(),
                165,
            ),
            description = StringDecoder.decode(
                byteArrayOf(),
                124,
            ),
            note = "",
            callback = dataProvider,
        )
        return conf
    }

    override fun getRequiredPermission() = true
}
