/*
 * Walks a storage tree granted through the Storage Access Framework, finds the folders that belong
 * to each package, and reports the files inside as items grouped by package. scanPackages drives
 * the work: for each package it reads a stored tree URI from shared preferences and calls
 * scanDocumentTree, which descends through scanDirectory and scanDocumentUri into the recursive
 * scanFolderFiles. Each file found reaches a local callback that collects it and adds its length
 * to a running total. The collected items are then deduplicated by URI, paired with the app icon,
 * and sent as one MenuItem per package to the event handler. The inherited running flag is checked
 * in every loop and at the start of scanFolderFiles, so clearing it stops the walk between
 * entries.
 */
package app.scan.scanner

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import app.core.di.AppComponentHolder
import app.data.remote.model.ItemDetail
import app.scan.label.DisplayNames
import app.media.model.DownloadItem
import app.media.model.ItemCallback
import app.media.model.MenuItem
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringConcat
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import app.media.model.ResultCallback as EntryCallback

class DocumentScanner : BaseScanner() {

    companion object {
        init {
            // Runs once, when the class is first initialized, before any scan method can be
            // called.
            oOooO00O.o0o00o(byteArrayOf(), 227)
        }
    }

    // Builds the key that document ids are compared with
    fun transformText(text: String?): String =
        StringConcat.concat(byteArrayOf(), 55, StringBuilder(), text)

    /**
     * Looks only at the top level of the tree and ignores plain files there. Only a directory
     * whose document id exactly equals the fixed prefix, then "/", then packageName, is handed to
     * scanDirectory. If the tree URI cannot be opened, the method returns without calling back.
     */
    fun scanDocumentTree(
        context: Context,
        treeUri: Uri,
        packageName: String,
        appInfoList: List<ItemDetail>,
        callback: ItemCallback<String, DownloadItem>
    ) {
        val documentFile = DocumentFile.fromTreeUri(context, treeUri) ?: return
        val files = documentFile.listFiles()

        for (file in files) {

            if (!running.get()) {
                break
            }

            if (file.isDirectory) {
                val folderName = DocumentsContract.getDocumentId(file.uri)
                // For packageName com.example.app, the id must end in exactly "/com.example.app"
                // after the prefix. An id with any extra path segment does not match, so that
                // folder is skipped.
                if (folderName == oOooO00O.o0o00o(byteArrayOf(), 94) + "/" + packageName) {
                    Log.d(
                        TextDecoder.decode(byteArrayOf(), 158),
                        oOooO00O.o0o00o(byteArrayOf(), 169) + packageName
                    )
                    scanDirectory(context, file.uri, packageName, appInfoList, callback)
                }
            }
        }
    }

    /**
     * For each child, it looks up the first ItemDetail whose transformed display name starts with
     * the child's document id. An exact match is scanned for files; a prefix-only match is
     * descended into with a recursive call; a child with no match is skipped. Any exception is
     * logged and ends only this level's loop.
     */
    fun scanDirectory(
        context: Context,
        directoryUri: Uri,
        packageName: String,
        appInfoList: List<ItemDetail>,
        callback: ItemCallback<String, DownloadItem>
    ) {
        try {
            val documentFile = DocumentFile.fromTreeUri(context, directoryUri) ?: return
            val files = documentFile.listFiles()

            for (file in files) {

                if (!running.get()) {
                    break
                }

                Log.d(
                    TextDecoder.decode(byteArrayOf(), 58),
                    oOooO00O.o0o00o(byteArrayOf(), 204) + file.name +
                        oOooO00O.o0o00o(byteArrayOf(), 204) + file.uri +
                        TextDecoder.decode(byteArrayOf(), 75) + file.isDirectory
                )
                val folderName = DocumentsContract.getDocumentId(file.uri)
                Log.d(
                    oOooO00O.o0o00o(byteArrayOf(), 235),
                    oOooO00O.o0o00o(byteArrayOf(), 22) + folderName
                )

                // Example: if the key is "X/Y/Z" and the child id is "X/Y", it matches only as a
                // prefix, so the child is descended into. Its own child "X/Y/Z" then matches
                // exactly and is scanned.
                val appInfo = findPackage(folderName, appInfoList)
                if (appInfo != null) {
                    val displayName = transformText(DisplayNames.instance.displayName(appInfo))

                    if (folderName == displayName) {
                        Log.d(
                            TextDecoder.decode(byteArrayOf(), 238),
                            TextDecoder.decode(byteArrayOf(), 203) + appInfo.status +
                                oOooO00O.o0o00o(byteArrayOf(), 67)
                        )
                        scanDocumentUri(context, folderName, file.uri, packageName, appInfo, callback)
                    } else {
                        Log.d(
                            TextDecoder.decode(byteArrayOf(), 192),
                            TextDecoder.decode(byteArrayOf(), 248) + appInfo.status
                        )
                        // Recursively scan this directory for a matching subdirectory
                        scanDirectory(context, file.uri, packageName, appInfoList, callback)
                    }
                }
            }
        } catch (err: Exception) {
            Log.d(
                TextDecoder.decode(byteArrayOf(), 66),
                TextDecoder.decode(byteArrayOf(), 192) + err.message + "}"
            )
        }
    }

    /**
     * Opens the URI only to confirm that it resolves, returning silently if not, and then hands it
     * to scanFolderFiles.
     */
    fun scanDocumentUri(
        context: Context,
        documentId: String,
        uri: Uri,
        packageName: String,
        appInfo: ItemDetail,
        callback: ItemCallback<String, DownloadItem>
    ) {
        val startTime = System.currentTimeMillis()
        val documentFile = DocumentFile.fromTreeUri(context, uri) ?: return
        scanFolderFiles(context, uri, packageName, appInfo, callback)
    }

    /**
     * Linear search in list order that returns the first match, or null for an empty list or no
     * match. The display-name key is rebuilt for every item on every call.
     */
    fun findPackage(name: String, list: List<ItemDetail>): ItemDetail? {
        for (item in list) {
            if (transformText(DisplayNames.instance.displayName(item)).startsWith(name)) {
                return item
            }
        }

        return null
    }

    /**
     * Recursive walk below a matched folder that reports every file under the package's key. Each
     * file becomes an item carrying the ItemDetail's path, size, and limit. Because of the !!
     * below, a URI that cannot be opened throws, and the exception propagates up to
     * scanDirectory's catch.
     */
    fun scanFolderFiles(
        context: Context,
        folderUri: Uri,
        packageName: String,
        appInfo: ItemDetail,
        callback: ItemCallback<String, DownloadItem>
    ) {

        if (!running.get()) {
            return
        }

        val dirfile = DocumentFile.fromTreeUri(context, folderUri)!!
        val files = dirfile.listFiles()
        val isDirectory = dirfile.isDirectory

        if (isDirectory) {
            // An empty directory is still reported as a single item, using category and limit 7,
            // length 0, and the folder's own URI.
            if (files.isEmpty()) {
                val outputLocation = appInfo.path
                val dirName = dirfile.name
                val displayName = DisplayNames.instance.displayName(appInfo) ?: ""
                val outputType = dirfile.type
                val item = buildItem(
                    7, 7, packageName, outputLocation, dirName,
                    0L, outputType ?: "", folderUri
                )
                callback.accept(packageName, item)
            }
        }

        // This check covers the whole folder, not just its subfolders. With 21 child directories
        // nothing below this point is reported, including the folder's files; with 20, the scan
        // proceeds.
        if (files.count { it.isDirectory } > 20) {
            return
        }

        for (file in files) {
            val documentId = DocumentsContract.getDocumentId(file.uri)
            if (file.isFile) {
                // A null size or limit on the ItemDetail becomes 0 in every item built from it.
                val category = appInfo.size ?: 0
                val limit = appInfo.limit ?: 0
                val outputLocation = appInfo.path
                val fileName = file.name
                val displayName = DisplayNames.instance.displayName(appInfo) ?: ""
                val outputType = file.type
                val item = buildItem(
                    category, limit, packageName, outputLocation, fileName,
                    file.length(), outputType ?: "", file.uri
                )
                callback.accept(packageName, item)
            } else {
                // Handle subdirectories recursively
                scanFolderFiles(context, file.uri, packageName, appInfo, callback)
            }
        }
    }

    override fun scanPackages(
        appsByPkgs: Map<String, List<ItemDetail>>,
        eventHandler: EntryCallback<MenuItem>,
        keyId: Int
    ) {

        // A pending cancellation consumes exactly one call. The flag is reset and nothing is
        // scanned or reported.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }

        // Must be set before the loop, because every nested scan stops as soon as this flag is
        // false.
        running.set(true)

        val apps = appsByPkgs
        val startTime2 = System.currentTimeMillis()

        for ((pkgName, appInfoList) in apps) {
            // Stop when scanning is no longer running
            if (!running.get()) {
                // Returning here, rather than breaking, skips the final timing log, and the
                // remaining packages get no MenuItem.
                return
            }

            // Fresh per package; the callback below closes over these, so each package's items and
            // total stay separate.
            val items = mutableListOf<DownloadItem>()
            var totalSize = 0L
            val startTime = System.currentTimeMillis()

            val appContext = AppComponentHolder.baseAppComponent.context()

            val callback = object : ItemCallback<String, DownloadItem> {
                override fun accept(key: String, item: DownloadItem) {
                    items.add(item)
                    totalSize += item.fileSize
                }
            }

            val the_uri = appContext
                .getSharedPreferences(oOooO00O.o0o00o(byteArrayOf(), 6), 0)
                .getString(TextDecoder.decode(byteArrayOf(), 149), "")

            // The scan runs only when this stored value is non-empty. The tree actually opened is
            // read from a separate preference below.
            if (!the_uri.isNullOrEmpty()) {
                try {
                    val a = AppComponentHolder.baseAppComponent.context()
                        .getSharedPreferences(oOooO00O.o0o00o(byteArrayOf(), 16), 0)
                        .getString(TextDecoder.decode(byteArrayOf(), 140), "")
                    val treeUri = DocumentFile.fromTreeUri(appContext, Uri.parse(a))?.uri
                    if (treeUri != null) {
                        scanDocumentTree(
                            appContext,
                            treeUri,
                            pkgName, appInfoList, callback
                        )
                    }
                } catch (e: Exception) {
                    // A failure while opening or walking the tree is only logged. The package is
                    // still reported with whatever items were collected before the failure.
                    Log.d(
                        oOooO00O.o0o00o(byteArrayOf(), 128),
                        oOooO00O.o0o00o(byteArrayOf(), 11) + e.message
                    )
                }
            }

            val context = AppComponentHolder.baseAppComponent.context()

            // The icon is null when the package is not installed.
            val icon: Drawable? = try {
                val packageInfo = context.getPackageManager().getPackageInfo(
                    pkgName,
                    0
                )
                packageInfo.applicationInfo.loadIcon(context.getPackageManager())
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            // Remove duplicates
            val finalList = mutableListOf<DownloadItem>()

            // HashSet.add returns false for a URI already seen. The filter therefore keeps the
            // first item for each URI, in the original order.
            val seenSources = HashSet<Uri?>()
            finalList.addAll(
                items.filter { item ->
                    seenSources.add(item.uri)
                }
            )

            val tag = oOooO00O.o0o00o(byteArrayOf(), 13)
            val builder = StringBuilder()
            StringConcat.appendTo(byteArrayOf(), 205, builder, pkgName)
            val endTime = System.currentTimeMillis()
            Log.d(
                tag,
                builder.append(oOooO00O.o0o00o(byteArrayOf(), 107))
                    .append(endTime - startTime)
                    .append(TextDecoder.decode(byteArrayOf(), 155))
                    .append(totalSize)
                    .toString()
            )

            // Sent for every package that was reached, even with no items, in which case the size
            // is 0 and the list is empty.
            val resultItem = MenuItem(keyId, "", pkgName, icon, totalSize, null, finalList)
            eventHandler.accept(resultItem)
        }

        // Total time for all packages, measured from before the loop.
        Log.d(
            oOooO00O.o0o00o(byteArrayOf(), 144),
            TextDecoder.decode(byteArrayOf(), 215) + (System.currentTimeMillis() - startTime2) +
                oOooO00O.o0o00o(byteArrayOf(), 134) + this
        )
    }

}
