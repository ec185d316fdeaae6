/*
 * Walks, per package, the files named by its entries under the external storage root, turning each
 * into a DownloadItem and summing sizes through a callback. It then reports one MenuItem per
 * package with its icon, first non-empty entry label, total size and deduplicated items.
 * scanPackages drives scanDirectory and honours the running and cancelled flags from BaseScanner.
 */
package app.scan.scanner

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.core.di.AppComponentHolder
import app.media.model.ResultCallback as EntryCallback
import app.data.remote.model.ItemDetail
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.scan.label.DisplayNames
import app.storage.StorageUtils
import java.io.File

/**
 * パッケージごとのエントリに対応するファイルを外部ストレージのルートから走査し、
 * パッケージ単位の [MenuItem] として通知するスキャナー。
 */
class AppScanner : BaseScanner() {

    /**
     * Appends items depth-first and passes every counted length to onProgress. For example, a
     * folder holding one empty subfolder and a 10-byte file yields two items and reports the
     * subfolder's length plus 10.
     */
    fun scanDirectory(
        results: MutableList<DownloadItem>,
        rootDir: File,
        targetPkg: String,
        item: ItemDetail,
        onProgress: EntryCallback<Long>
    ) {
        if (!rootDir.isDirectory) return
        val files = rootDir.listFiles()
        // A null listing and an empty array both land here, so an unlistable directory is still
        // recorded once before the null check below stops the walk.
        if (files.isNullOrEmpty()) {
            results.add(
                buildItem(
                    status = 7, // 空のディレクトリは7固定
                    pkgFlags = 7,
                    category = targetPkg,
                    path = item.path,
                    label = rootDir.name,
                    size = rootDir.length(),
                    uri = null,
                    origin = rootDir.path
                )
            )
            onProgress.accept(rootDir.length())
        }
        // 一覧を取得できなかったディレクトリは中身を走査しない
        if (files == null) return
        for (file in files) {
            if (file.isDirectory) {
                scanDirectory(results, file, targetPkg, item, onProgress)
            } else {
                val fileLen = file.length()
                onProgress.accept(fileLen)
                // Files take status from the entry's size and flags from its limit, each 0 when
                // null.
                results.add(
                    buildItem(
                        status = item.size ?: 0,
                        pkgFlags = item.limit ?: 0,
                        category = targetPkg,
                        path = item.path,
                        label = file.name,
                        size = fileLen,
                        origin = file.path,
                        uri = null
                    )
                )
            }
        }
    }

    override fun scanPackages(
        scanTargetsByPackage: Map<String, List<ItemDetail>>,
        onProgress: EntryCallback<MenuItem>,
        scannerTypeId: Int
    ) {
        // A pending cancel consumes the flag and skips the whole call; otherwise running is set so
        // a later false can stop the loop.
        if (cancelled.getAndSet(false)) return // キャンセルフラグをクリア
        running.set(true)

        val ext4Root = StorageUtils.externalStorageRoot
        if (ext4Root.isEmpty()) {
            Log.e(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 136),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 132)
            )
            return
        }
        // キー = パッケージ名、値 = そのパッケージのエントリ一覧
        for ((targetPkg, entries) in scanTargetsByPackage) {
            // Checked once per package, so stopping takes effect between packages, not inside a
            // directory walk.
            if (!running.get()) return
            val results: MutableList<DownloadItem> = mutableListOf()
            var groupLabel = ""
            // 全エントリの合計サイズ
            var totalSize = 0L
            // The label is taken before the name check, so an entry without a display name can
            // still supply the group label.
            for (item in entries) {
                // グループのラベルが空の間はエントリのラベルを採用する
                if (groupLabel.isEmpty()) {
                    groupLabel = item.label ?: ""
                }
                val entryName = DisplayNames.displayName(item)
                if (entryName.isNullOrEmpty()) continue
                // Names resolve relative to the root; a missing path adds no items and no size.
                val target = File(ext4Root, entryName)
                if (target.exists()) {
                    // totalSize counts every accepted length, including items later dropped as
                    // duplicates.
                    lateinit var accumulateSize: EntryCallback<Long>
                    accumulateSize = object : EntryCallback<Long> {
                        override fun accept(t: Long) { totalSize += t }
                    }
                    this.scanDirectory(results, target, targetPkg, item, accumulateSize)
                }
            }
            // アプリアイコンの取得（パッケージ名からDrawableへ解決）
            val pm = AppComponentHolder.baseAppComponent.context().packageManager
            var icon: Drawable? = null
            // An unknown package leaves icon null instead of failing the scan.
            try {
                icon = pm.getPackageInfo(targetPkg, 0).applicationInfo!!.loadIcon(pm)
            } catch (e: PackageManager.NameNotFoundException) { }
            // 同一パスの重複を除外
            val seen = HashSet<String>()
            val deduped: MutableList<DownloadItem> = mutableListOf()
            // Keeps the first item for each path value, in scan order.
            for (d in results) if (seen.add(d.path)) deduped.add(d)
            val children: MutableList<DownloadItem> = mutableListOf()
            children.addAll(deduped)
            // Emitted for every package key, even when no entry resolved, giving empty children
            // and size 0.
            onProgress.accept(MenuItem(
                type = scannerTypeId,
                name = groupLabel,
                packageName = targetPkg,
                icon = icon,
                size = totalSize,
                children = children
            ))
        }
    }
}
