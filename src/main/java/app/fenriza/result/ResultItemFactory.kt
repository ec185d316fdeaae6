/*
 * Builds the selectable items for a magic result screen from an image entry, choosing a preset set
 * by the ordinal of the entry's type. Drawables are decoded through resources taken from the app
 * component holder, so that component must be set up before any call. Each branch puts first an
 * item holding the entry's own bitmap, or a fallback drawable, with a Preview2 result attached,
 * then the preset items, each with a label and a numeric value. A null entry or an unmatched
 * ordinal yields an empty list, and create only forwards to createItems.
 */
package app.fenriza.result

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import app.core.di.AppComponentHolder
import app.model.parcel.ImageEntry
import com.android.client.app.R.drawable as DrawFeedPage
import app.magic.model.MagicItem
import app.magic.model.MagicItem.Preview2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Holds no state: every call resolves resources and decodes bitmaps afresh, so repeated calls
 * decode the same drawables again.
 */
object ResultItemFactory {

    /**
     * Looked up on every call rather than stored, so the resources follow the context the app
     * component currently returns.
     */
    private fun getResources(): Resources {
        return AppComponentHolder.baseAppComponent.context().resources
    }

    /**
     * Branches on the ordinal, not the enum constant, so reordering the type's enum values changes
     * which preset set each type receives.
     */
    fun createItems(data: ImageEntry?): List<MagicItem> {
        if (data == null) {
            // A new mutable list is returned for null input, exposed to callers only as a
            // read-only List.
            return mutableListOf()
        }
        // The first item shows the source image, the others are the presets for the type
        return when (data.type.ordinal) {
            // aging presets
            0 -> {
                // Decodes the default background drawable only when the entry carries no bitmap;
                // the declared non-null Bitmap type means a null decode result would throw here.
                val thumbnail: Bitmap =
                    data.bitmap ?: BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_iv_nor_bg)
                // This preview is attached only to the first item, through the named result
                // argument; the preset items leave it at its default.
                val preview1 = Preview2(true, thumbnail)
                // Values go 0 for the source item, then 80, 70, 60 and 50; only the 80 preset
                // passes true as its fourth positional argument.
                mutableListOf(
                    MagicItem(
                        thumbnail,
                        StringDecryptor.decode(byteArrayOf(), 200),
                        0L,
                        premium = false,
                        selected = false,
                        result = preview1
                    ),
                    MagicItem(BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_age_80), StringDecoder.decode(byteArrayOf(), 146), 80L, true),
                    MagicItem(BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_age_70), StringDecoder.decode(byteArrayOf(), 176), 70L),
                    MagicItem(BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_age_60), StringDecryptor.decode(byteArrayOf(), 67), 60L),
                    MagicItem(BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_age_50), StringDecoder.decode(byteArrayOf(), 26), 50L),
                )
            }
            // rejuvenation presets
            1 -> {
                // Same fallback as the aging branch, so the first item shows an image without a
                // captured photo.
                val thumbnail: Bitmap =
                    data.bitmap ?: BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_iv_nor_bg)
                val preview1 = Preview2(true, thumbnail)
                // Preset values rise 10, 20, 30, and again only the first preset passes true as
                // the fourth argument.
                mutableListOf(
                    MagicItem(
                        thumbnail,
                        StringDecryptor.decode(byteArrayOf(), 59),
                        10,
                        premium = false,
                        selected = false,
                        result = preview1
                    ),
                    MagicItem(
                        BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_age_10),
                        StringDecryptor.decode(byteArrayOf(), 109),
                        10,
                        true
                    ),
                    MagicItem(BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_age_20), StringDecryptor.decode(byteArrayOf(), 20), 20),
                    MagicItem(BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_age_30), StringDecoder.decode(byteArrayOf(), 8), 30),
                )
            }
            // cartoon preset
            2 -> {
                val thumbnail: Bitmap =
                    data.bitmap ?: BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_iv_nor_bg)
                val preview1 = Preview2(true, thumbnail)
                // Only two items here: the source item with value 0 and a single cartoon preset
                // with value 50.
                mutableListOf(
                    MagicItem(
                        thumbnail,
                        StringDecoder.decode(byteArrayOf(), 65),
                        0,
                        premium = false,
                        selected = false,
                        result = preview1
                    ),
                    MagicItem(
                        BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_cartoon),
                        StringDecoder.decode(byteArrayOf(), 57),
                        50,
                        true
                    ),
                )
            }
            // gender presets
            3 -> {
                val thumbnail: Bitmap =
                    data.bitmap ?: BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_iv_nor_bg)
                val preview1 = Preview2(true, thumbnail)
                // The source item takes -1, outside the preset values 1 and 0 used by the two
                // gender items.
                mutableListOf(
                    MagicItem(
                        thumbnail,
                        StringDecryptor.decode(byteArrayOf(), 189),
                        -1L,
                        premium = false,
                        selected = false,
                        result = preview1
                    ),
                    MagicItem(
                        BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_gender_man),
                        StringDecryptor.decode(byteArrayOf(), 194),
                        1,
                        true
                    ),
                    MagicItem(
                        BitmapFactory.decodeResource(getResources(), DrawFeedPage.magic_camera_result_gender_woman),
                        StringDecryptor.decode(byteArrayOf(), 130),
                        0
                    ),
                    )
            }
            else -> {
                // Any ordinal above 3 falls through to an empty list, the same result as null
                // input.
                mutableListOf()
            }
        }
    }

    /** [createItems] under the name the magic result page calls it by. */
    fun create(data: ImageEntry?): List<MagicItem> = createItems(data)
}
