/*
 * Supplies a clean-task card for this feature. It adds two menu ids to the inherited ones and
 * builds a three-step page whose steps only wait and then succeed. It also defines three adjoining
 * numeric ranges and creates a cache message. One text in that message ends with a random number.
 */
package app.cooling.card

import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import app.feed.request.CoroutineUtils
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

/**
 * 网络加速
 */
class NetworkSpeedScenes: CleanTask() {
    /**
     * Appends 4 and 9 to whatever list the parent returns. This code does not check whether either
     * id is already present.
     */
    override fun getMenuIds() = super.getMenuIds().apply {
        addAll(listOf(4, 9))
    }

    /**
     * Each step waits 700 ms and then returns true, so no step can fail. Run one after another,
     * the three steps take about 2.1 s in total.
     */
    override fun getPageConfig(): ItemGroup{
        val pageList = ArrayList<NamedSuspendBlock>()
        pageList.add(NamedSuspendBlock(StringDecoder.decodeString(byteArrayOf(), 97), suspendBlock = {
            CoroutineUtils.delay(700)
            true
        }))
        pageList.add(NamedSuspendBlock(key = StringCipher.decryptString(byteArrayOf(), 142), suspendBlock = {
            CoroutineUtils.delay(700)
            true
        }))
        pageList.add(NamedSuspendBlock(key = StringDecoder.decodeString(byteArrayOf(), 134), suspendBlock = {
            CoroutineUtils.delay(700)
            true
        }))
        // The second argument is an empty string.
        return ItemGroup(title = StringDecoder.decodeString(byteArrayOf(), 56), "", pageList)
    }

    /**
     * The ranges touch end to end at 40 and 120 and run from 0 up to 151. An empty string is
     * passed as the first argument.
     */
    override fun buildRangeConfig(): RouteSpec = RouteSpec("", StringCipher.decryptString(byteArrayOf(), 71), IntPair(0, 40), IntPair(40, 120), IntPair(120, 151))

    override fun getIconResId(): Int = AppResources.ic_networkacceleration_function

    /**
     * (10..20).random() includes both ends, so it yields one of 11 values, for example 15. That
     * number is appended to the decoded text before formatting, and a new value is drawn on every
     * call.
     */
    override fun createCacheInfo() = Message2(4, StringDecoder.decodeString(byteArrayOf(), 53), StringCipher.decryptString(byteArrayOf(), 148), StringCipher.decryptString(byteArrayOf(), 189), "", StringCipher.decryptString(byteArrayOf(), 129), StringCipher.decryptString(byteArrayOf(), 73), MessageFormatter.formatMessage(byteArrayOf(), 122, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 134)).append((10..20).random())), StringCipher.decryptString(byteArrayOf(), 220), extra = StringCipher.decryptString(byteArrayOf(), 167), isShow = true)
}
