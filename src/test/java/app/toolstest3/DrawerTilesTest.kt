package app.toolstest3

import app.drawer.tile.ExitTabItem
import app.drawer.tile.FeedbackTabItem
import app.drawer.tile.HelpTabItem
import app.drawer.tile.PremiumTabItem
import app.drawer.tile.ProfileTabItem
import app.drawer.tile.PromoTile
import app.drawer.tile.RateTabItem
import app.drawer.tile.SettingsTile
import app.drawer.tile.ShareTabItem
import app.drawer.tile.ToggleTile
import app.drawer.tile.VideoTile
import app.wallpaper.data.TypedItemStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTilesTest {

    @Test
    fun tilesRegisterByTypeCodeWithTheirVisibilityRules() {
        val store = TypedItemStore()
        val tiles = listOf(
            PremiumTabItem(), HelpTabItem(), FeedbackTabItem(), ProfileTabItem(), SettingsTile(), PromoTile(),
            RateTabItem(), VideoTile(), ExitTabItem(), ToggleTile(), ShareTabItem()
        )
        tiles.forEach { store.register(it) }

        assertEquals(listOf(100, 101, 102, 201, 300, 400, 600, 701, 1500, 1701, 1702), store.typeMap.keys.toList())
        assertTrue(store.typeMap.values.all { it.getIcon() != 0 })

        // the exit tile is always hidden; premium and settings show unless their stored value is excluded
        assertFalse(store.typeMap.getValue(1500).isVisible())
        assertTrue(store.typeMap.getValue(100).isVisible())
        assertTrue(store.typeMap.getValue(300).isVisible())
        // the profile tile needs a loaded config whose ad config allows it
        assertFalse(store.typeMap.getValue(201).isAvailable())
        // a tile hosts no page of its own until its route gives one
        assertTrue(store.typeMap.values.all { it.getHost() == null })
    }

    @Test
    fun shareTileSetsItsFlagWhenTapped() {
        val share = ShareTabItem()
        assertFalse(MMKV.defaultMMKV().decodeBool("", false))
        share.publish()
        // its flag (under one of the code's hidden keys) is set
        assertTrue(MMKV.defaultMMKV().decodeBool("", false))
    }
}
