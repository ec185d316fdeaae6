/*
 * A CleanTask whose page config lists three steps, each waiting 700 ms and reporting success. Its
 * status-dialog step shows nothing: it runs the optional dataProvider and closes the activity.
 * createCacheInfo also passes the same dataProvider to the Message2 it builds, and the task
 * reports that it needs permission.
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
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

open class RedPacketTipDialog constructor(
    val dataProvider: (() -> Unit)? = null,
) : CleanTask() {

    /**
     * getPageConfig fills this only when it is empty, so assigning a non-empty list to this public
     * var replaces the three default steps.
     */
    var items: MutableList<NamedSuspendBlock> = mutableListOf()

    override fun getPageConfig(): ItemGroup {
        // The emptiness check stops repeated getPageConfig calls from adding the three blocks
        // again and again.
        if (items.isEmpty()) {
            items.add(NamedSuspendBlock(TextDecoder.decode(byteArrayOf(), 178)) { CoroutineUtils.delay(700); true })
            items.add(NamedSuspendBlock(TextDecoder.decode(byteArrayOf(), 254)) { CoroutineUtils.delay(700); true })
            items.add(NamedSuspendBlock(StringDecoder.decode(byteArrayOf(), 6)) { CoroutineUtils.delay(700); true })
        }
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 157), "", items)
    }

    override fun buildRangeConfig(): RouteSpec = RouteSpec(
        "",
        StringDecoder.decode(byteArrayOf(), 129),
        null,
        IntPair(0, 108),
        IntPair(108, 168)
    )

    /**
     * parent and callback are never used here, and activity.finish() runs even when dataProvider
     * is null.
     */
    override fun showStatusDialog(activity: FragmentActivity, parent: ViewGroup, callback: CleanCallback) {
        dataProvider?.invoke()
        activity.finish()
    }

    override fun getIconResId(): Int = AppResources.ic_qq_function

    override fun createCacheInfo(): Message2 = Message2(
        101,
        TextDecoder.decode(byteArrayOf(), 212),
        StringDecoder.decode(byteArrayOf(), 159),
        StringDecoder.decode(byteArrayOf(), 233),
        "",
        TextDecoder.decode(byteArrayOf(), 146),
        TextDecoder.decode(byteArrayOf(), 29),
        TextDecoder.decode(byteArrayOf(), 153),
        "",
        dataProvider
    )

    override fun needsPermission(): Boolean = true
}
