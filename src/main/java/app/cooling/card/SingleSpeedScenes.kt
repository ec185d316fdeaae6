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
        val ids = super.getMenuIds()
        ids.addAll(listOf(26, 4))
        return ids
    }

    override fun getPageConfig(): ItemGroup {
        // Each step only waits 700 ms before reporting success.
        val strategy = mutableListOf<NamedSuspendBlock>()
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
        return ItemGroup(
            groupTitle = StringDecoder.decode(byteArrayOf(), 236),
            headerContent = "",
            actions = strategy
        )
    }

    override fun buildRangeConfig(): RouteSpec {
        return RouteSpec(
            head = "",
            musicMenuStrategy = StringDecoder.decode(byteArrayOf(), 217),
            afterFunctionClick = null,
            itemTitleRange = IntPair(0, 35),
            textContentRange = null
        )
    }

    override fun getIconResId(): Int {
        return AppResources.ic__signaloptimization_function
    }

    override fun createCacheInfo(): Message2 {
        return Message2(
            id = 26,
            name = StringDecoder.decode(byteArrayOf(), 246),
            startTime = StringCipher.decode(byteArrayOf(), 251),
            path = StringCipher.decode(byteArrayOf(), 252),
            packageNme = "",
            componentName = StringDecoder.decode(byteArrayOf(), 194),
            anInt = StringCipher.decode(byteArrayOf(), 165),
            drawCachePathScene = StringCipher.decode(byteArrayOf(), 105),
            iconResScene = StringDecoder.decode(byteArrayOf(), 37),
            positionScene = null,
            longScene = 0,
            sceneSource = SceneSource.SPEED,
            intScene = StringCipher.decode(byteArrayOf(), 233),
            str = false,
            bool = true,
            flags = 9728
        )
    }
}
