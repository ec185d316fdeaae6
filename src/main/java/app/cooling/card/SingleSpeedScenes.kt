/*
 * Configures a speed-type scene by overriding hooks of CleanScanScenes: it extends the inherited
 * menu ids, supplies a three-step page config, a route spec, an icon and a card message. Each hook
 * builds fresh objects per call and shares no state with the others.
 */
package app.cooling.card

import com.android.client.app.R.drawable as AppResources
import app.cooling.CleanScanScenes
import app.feed.request.CoroutineUtils
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import app.message.SceneSource
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class SingleSpeedScenes : CleanScanScenes() {
    public override fun getMenuIds(): MutableList<Int> {
        // 26 and 4 are appended in that order after the parent's ids, with no check for duplicates
        // already present.
        val ids = super.getMenuIds()
        ids.addAll(listOf(26, 4))
        return ids
    }

    override fun getPageConfig(): ItemGroup {
        // Each step only waits 700 ms before reporting success.
        val strategy = mutableListOf<NamedSuspendBlock>()
        // Steps keep insertion order; each label comes from decode with an empty byte array and
        // its own int argument.
        strategy.add(
            NamedSuspendBlock(
            StringDecoder.decode(byteArrayOf(), 207),
            suspend {
                CoroutineUtils.delay(700)
                true })
        )
        strategy.add(
            NamedSuspendBlock(
            StringCipher.decode(byteArrayOf(), 51),
            suspend {
                CoroutineUtils.delay(700)
                true })
        )
        strategy.add(
            NamedSuspendBlock(
            StringCipher.decode(byteArrayOf(), 32),
            suspend {
                CoroutineUtils.delay(700)
                true })
        )
        // The group gets an empty url and the three steps built above as its items.
        return ItemGroup(
            title = StringDecoder.decode(byteArrayOf(), 236),
            url = "",
            items = strategy
        )
    }

    override fun buildRangeConfig(): RouteSpec {
        // Only secondary is set, to IntPair(0, 35); primary and tertiary stay null.
        return RouteSpec(
            name = "",
            label = StringDecoder.decode(byteArrayOf(), 217),
            primary = null,
            secondary = IntPair(0, 35),
            tertiary = null
        )
    }

    override fun getIconResId(): Int {
        return AppResources.ic__signaloptimization_function
    }

    override fun createCacheInfo(): Message2 {
        // Type 26 is the same value added to the menu ids above; lastShownTime starts at 0 and
        // isShow is true, with SPEED as the scene source.
        return Message2(
            type = 26,
            title = StringDecoder.decode(byteArrayOf(), 246),
            subtitle = StringCipher.decode(byteArrayOf(), 251),
            summary = StringCipher.decode(byteArrayOf(), 252),
            primary = "",
            actionText = StringDecoder.decode(byteArrayOf(), 194),
            extraText = StringCipher.decode(byteArrayOf(), 165),
            description = StringCipher.decode(byteArrayOf(), 105),
            note = StringDecoder.decode(byteArrayOf(), 37),
            callback = null,
            lastShownTime = 0,
            sceneSource = SceneSource.SPEED,
            richText = StringCipher.decode(byteArrayOf(), 233),
            isContentLight = false,
            isShow = true,
            flags = 9728
        )
    }
}
