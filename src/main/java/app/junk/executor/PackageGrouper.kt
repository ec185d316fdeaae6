/*
 * Groups items into a map from package key to item list, where each list opens with one header
 * ItemDetail followed by the items that share that key. Keys come from labelOrEmpty, so every item
 * with no usable name lands in a single empty-string group. After the items are grouped, each name
 * in categoryNames that still has no group gets a header-only group labelled through the
 * PackageManager.
 */
package app.junk.executor

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder
import app.data.remote.model.ItemDetail
import app.scan.label.DisplayNames
import app.storage.StorageUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object PackageGrouper {

    var searching = AtomicBoolean(true)
    val searchingMainScreen = AtomicBoolean(false)

    init {
        StringCodec.decode(byteArrayOf(), 200)
    }

    /**
     * Returns the empty string for a null name, an empty name, or a name equal to a decoded
     * sentinel string; otherwise returns the name itself as the group key.
     */
    fun labelOrEmpty(appModel: ItemDetail): String {
        val label = appModel.name
        return if (label.isNullOrEmpty() || label == StringDecoder.decode(byteArrayOf(), 0xd5)) "" else label
    }

    fun groupByPackage(categoryNames: List<String>, appList: List<ItemDetail>): Map<String, List<ItemDetail>> {
        val categories = mutableMapOf<String, MutableList<ItemDetail>>()

        // Group the items by their package key; each new group starts with a header item
        appList.forEach { app ->
            var pkg = categories.getOrPut(labelOrEmpty(app)) {
                // getOrPut runs this block only the first time a key appears, so each group gets
                // one header built from the first item's name and label.
                mutableListOf(
                    ItemDetail(
                        0L,
                        labelOrEmpty(app),
                        app.label,
                        1,
                        0,
                        StringCodec.decode(byteArrayOf(), 0xf2),
                        StorageUtils.getSubDirectory(labelOrEmpty(app)),
                        "",
                        1
                    )
                )
            }

            // Skip the item when its display name matches the group's directory
            val directory = StorageUtils.getSubDirectory(labelOrEmpty(app))
            val displayName = DisplayNames.displayName(app)
            // The comparison ignores case; a dropped item still leaves its group's header in
            // place, so a group can end up holding only that header.
            if (displayName != null && displayName.equals(directory, true)) {
                return@forEach // continue
            }

            pkg.add(app)
        }

        // Add a group with only a header item for each listed package that has none yet
        categoryNames.forEach { pkgName ->
            if (!categories.containsKey(pkgName)) {
                val info = AppComponentHolder.baseAppComponent
                val context = info.context()
                // If the package is not installed, NameNotFoundException is caught and the group
                // is still added, with an empty app name.
                val appName = try {
                    val packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
                    packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }

                categories[pkgName] = mutableListOf(
                    ItemDetail(
                        0L,
                        pkgName,
                        appName,
                        1,
                        0,
                        StringCodec.decode(byteArrayOf(), 0x78),
                        StorageUtils.getSubDirectory(pkgName),
                        "",
                        1
                    )
                )
            }
        }

        // mutableMapOf keeps insertion order, so groups built from items come first and
        // header-only groups follow.
        return categories
    }
}
