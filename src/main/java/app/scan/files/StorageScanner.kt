/*
 * Collects the files of one storage folder and reports them as a single MenuItem group through the
 * JunkItem scan contract. On newer Android versions, listSavedTreeFiles opens a tree URI saved in
 * shared preferences and passes matching child directories to scanDocumentTree. scanDocumentTree
 * recurses until it reaches a directory with a fixed document id, then emits that directory's
 * files. On older versions, listLocalFiles reads a File path under external storage. scan merges
 * either result into DownloadItem children and totals their lengths, and clean reports success
 * without changing anything.
 */
package app.scan.files

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.media.model.DownloadItem
import app.media.model.ItemSource
import app.media.model.MediaSource
import app.media.model.MenuItem
import app.core.di.AppComponentHolder
import app.storage.StorageUtils
import app.sync.chain.JunkItem
import java.io.File
import app.media.model.ResultCallback as EntryCallback

class StorageScanner : JunkItem() {
    override fun clean(item: MenuItem): Boolean = true

    /**
     * Only directories are visited; files at this level are ignored. A directory whose document id
     * equals the fixed id has its direct files emitted, and any other directory is searched
     * recursively. A null tree throws at the !! call, and scan's catch turns that into a false
     * result.
     */
    fun scanDocumentTree(uri: Uri, callback: EntryCallback<MediaSource>) {
        val res = AppComponentHolder.baseAppComponent
        val doc = DocumentFile.fromTreeUri(res.application, uri)!!.listFiles()
        for (i in doc) {
            if (i.isDirectory) {
                if (DocumentsContract.getDocumentId(i.uri) == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 193) + O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 41)) {
                    val d = DocumentFile.fromTreeUri(res.application, i.uri)!!.listFiles()
                    for (y in d) {
                        if (y.isFile) {
                            val id = y.name
                            // The label is the text after the first separator match; if none is
                            // found, indexOf gives -1 and the +1 keeps the whole name, and a null
                            // name gives an empty label.
                            val label = id?.substring(id.indexOf(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 227)) + 1) ?: ""
                            val timestamp = y.lastModified()
                            val length = y.length()
                            val uriId = y.name!!
                            // The modification time is used as the source's id, so files with
                            // equal timestamps share an id.
                            callback.accept(MediaSource(timestamp, "", length,  label, uriId, y.uri))
                        }
                    }
                } else {
                    scanDocumentTree(i.uri, callback)
                }
            }
        }
    }

    /**
     * Returns null only when the root folder is missing, and an empty list when listFiles yields
     * null or nothing. Only the top level is read, and subdirectories are added as entries too.
     */
    fun listLocalFiles(): MutableList<MediaSource>? {
        val values: MutableList<MediaSource> = mutableListOf()
        val createByFile = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0oo0o(StorageUtils.externalStorageRoot)
        val rootPath = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 253, createByFile)
        val file = File(rootPath)
        if (file.exists()) {
            val listFiles = file.listFiles()
            if (listFiles != null) {
                for (fileEntry in listFiles) {
                    val name = fileEntry.name
                    val nameWithoutExtension = name.substring(fileEntry.name.indexOf(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 149)) + 1)
                    // The key is built from the root path, a '/' and the entry name; for example,
                    // root R and entry x give "R/x".
                    values.add(
                        MediaSource(
                            id = fileEntry.lastModified(),
                            key = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oO0Oo000(
                                rootPath, '/').append(fileEntry.name).toString(),
                            length = fileEntry.length(),
                            format = nameWithoutExtension,
                            label = name
                        )
                    )
                }
            }
        } else {
            return null
        }
        return values
    }

    fun listSavedTreeFiles():MutableList<MediaSource> {
        val list:MutableList<MediaSource> = mutableListOf()
        val obj = AppComponentHolder.baseAppComponent

        val prefs = obj.application.getSharedPreferences(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 16), Context.MODE_PRIVATE)
        // If no tree can be built from the stored string, uri is null, the let block is skipped
        // and an empty list is returned.
        val uri =
            DocumentFile.fromTreeUri(
                obj.application,
                Uri.parse(
                    prefs.getString(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 140),
                        ""
                    )
                )
            )?.uri
        uri?.let { itUri ->
            val doc = DocumentFile.fromTreeUri(obj.application, itUri)!!.listFiles()
            // Only top-level directories whose id matches are passed down; scanDocumentTree then
            // applies its own id test to their children.
            doc.forEach {  docFile ->
                if(docFile.isDirectory && DocumentsContract.getDocumentId(docFile.uri) == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 193) + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 248)){
                    scanDocumentTree(docFile.uri){
                        list.add(it)
                    }
                }
            }
        }
        return list
    }

    /**
     * Emits exactly one MenuItem on success, even when no files were found, in which case size is
     * 0 and children is empty. Any exception while listing returns false and skips the callback.
     */
    override fun scan(callback: EntryCallback<MenuItem>): Boolean {
        val dispObj = MenuItem(4, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 204), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 97), null, 0L, ItemSource(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 95),O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 101)))
        try {
            val listFiles = mutableListOf<MediaSource>()
            // Android 11+ reads through the saved document tree, older versions list the folder directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                listFiles.addAll(listSavedTreeFiles())
            }else{
                listLocalFiles()?.let { listFiles.addAll(it) }
            }
            val children = mutableListOf<DownloadItem>()
            var length = 0L
            for (source in listFiles) {
                children.add(DownloadItem("", 0, 100, source.label, source.format, source.id, source.length, path = source.key, uri = source.location))
                // A Long is used so totals beyond the Int range, such as two 2 GB files, still add
                // up correctly.
                length += source.length
            }
            // size and children are set only after every entry is processed, so a failure midway
            // never reaches the callback half-filled.
            dispObj.size = length
            dispObj.children = children
        }catch (e:Exception){
            return false
        }
        callback.accept(dispObj)
        return true
    }
}
