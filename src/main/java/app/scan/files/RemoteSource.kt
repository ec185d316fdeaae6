/*
 * Queries the media store through MediaStoreHelper and wraps every returned MediaItem as a
 * DownloadItem child of one MenuItem group, which is passed to the callback. The context comes
 * from the component held by AppComponentHolder, so that component must be set up before scan
 * runs. clean returns true without acting on its argument.
 */
package app.scan.files

import app.core.di.AppComponentHolder
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.media.model.ItemSource as Tag
import app.sync.chain.JunkItem
import app.selection.model.MediaItem
import app.media.store.MediaStoreHelper
import app.media.model.ResultCallback as oOO0o0OO

class RemoteSource : JunkItem() {
    override fun scan(callback: oOO0o0OO<MenuItem>): Boolean {
        val appComponent = AppComponentHolder.baseAppComponent // 获取依赖注入
        val context =
            appComponent.context()
        val mediaStoreHelper = MediaStoreHelper()
        // 查询媒体项
        val photos = mediaStoreHelper.queryItems(
            context, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 210),
            1,Int.MAX_VALUE)
        // 创建子项列表
        val downloadItems: MutableList<DownloadItem> =
            mutableListOf() // Create an empty mutable list to store DownloadItems
        // 累积发现的文件总大小
        var totalSize = 0L

        // 将 MediaItem 转换为 DownloadItem
        for (photo: MediaItem in photos) {
            // A null size counts as 0 bytes, so such items still appear as children but add
            // nothing to totalSize.
            val size: Long = photo.size ?: 0L
            val path = photo.path ?: ""

            // The queried MediaItem itself is reused as the category, and its dateAdded fills
            // duration.
            val downloadItem = DownloadItem(
                status = 0,
                name = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 42),
                channels = 1,
                tag = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 41),
                duration = photo.dateAdded,
                fileSize = size,
                path = path,
                category = photo
            )
            downloadItems.add(downloadItem)
            totalSize += size

        }
        // The group item is built after the loop. Children and size are then attached before
        // callback.accept, and scan returns true once the callback has returned.
        val item = MenuItem(
            2,
            name = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 10),
            packageName = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 133),
            null,
            source = Tag( O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 246) ,oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 217) )
        )
        item.children = downloadItems
        item.size = totalSize
        callback.accept(item)
        return true
    }

    override fun clean(t: MenuItem): Boolean {
        return true
    }
}
