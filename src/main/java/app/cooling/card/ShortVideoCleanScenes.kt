/*
 * Sets up one cleaning task by overriding CleanTask hooks for menu ids, page steps, a range spec,
 * an icon, a cache message and a permission flag. getPageConfig and createCacheInfo both call
 * Selection.instance().hasSelection() each time they run. When it returns true they use fixed
 * strings. When it returns false they build random size text with formatSizeText. The two methods
 * therefore set separate empty-state texts, and neither reads the other's.
 */
package app.cooling.card

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as AppResources
import app.cleaner.CleanTask
import com.app.sceneslib.manager.scenes.config.CleanerConfig as Selection
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import app.message.SceneSource
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.delay

class ShortVideoCleanScenes : CleanTask() {
    override fun getMenuIds(): MutableList<Int> {
        // Adds to the ids the superclass gives instead of replacing them, so the five ids come
        // after whatever CleanTask returns.
        return (super.getMenuIds() as MutableList<Int>).also { result ->
            result += listOf(24, 1, 10, 8, 16)
        }
    }

    override fun getPageConfig(): ItemGroup {
        val data = mutableListOf<NamedSuspendBlock>()
        // Each of the three steps always reports success after a 700 ms pause.
        data.add(NamedSuspendBlock(StringDecoder.decryptString(byteArrayOf(), 51)) {
            delay(700)
            true
        })
        data.add(NamedSuspendBlock(AppResources.decryptString(byteArrayOf(), 183)) {
            delay(700)
            true
        })
        data.add(NamedSuspendBlock(StringDecoder.decryptString(byteArrayOf(), 104)) {
            delay(700)
            true
        })

        // This sets the description on the object that onEmptyState returns, which is a side
        // effect of building the page config.
        onEmptyState().description = if (Selection.instance().hasSelection()) {
            StringDecoder.decryptString(byteArrayOf(), 1)
        } else {
            formatSizeText(0L, (400L..700L).random())
        }
        return ItemGroup(StringDecoder.decryptString(byteArrayOf(), 77), "", data)
    }

    override fun buildRangeConfig(): RouteSpec {
        return RouteSpec(
            "", AppResources.decryptString(byteArrayOf(), 156), null,
            IntPair(0, 100),
            IntPair(100, 151)
        )
    }

    override fun getIconResId(): Int {
        return R.drawable.ic_hortvideo_function
    }

    override fun createCacheInfo(): Message2 {
        return Message2(
            method = 24,
            title = AppResources.decryptString(byteArrayOf(), 243),
            desc = StringDecoder.decryptString(byteArrayOf(), 202),
            topTips = StringDecoder.decryptString(byteArrayOf(), 48),
            showAppinfo = "",
            finishText = AppResources.decryptString(byteArrayOf(), 145),
            skipText = StringDecoder.decryptString(byteArrayOf(), 180),
            emptyState = if (Selection.instance().hasSelection()) {
                StringDecoder.decryptString(byteArrayOf(), 102)
            } else {
                // Kotlin ranges include both ends. The first value falls in 409600..716800, which
                // is 400 to 700 times 1024. The second falls in 400..700.
                formatSizeText((409600L..716800L).random(), (400L..700L).random())
            },
            scanPath = AppResources.decryptString(byteArrayOf(), 63),
            priority = SceneSource.DEFAULT_PRIORITY,
            identifer = AppResources.decryptString(byteArrayOf(), 77)
        )
    }

    override fun needsPermission(): Boolean {
        return true
    }
}
