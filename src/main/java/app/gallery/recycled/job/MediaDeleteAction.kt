/*
 * Moves one media item into a recycle area by copying its file into a recycle directory, then
 * asking the content resolver to delete the item's MediaStore row, and reports the outcome through
 * the optional callback. run first picks the directory: a package folder on external storage when
 * a storage-state check and a permission check pass, otherwise the cache directory, otherwise a
 * built path. Deletion is attempted only after the copy succeeds. A local onResult lambda turns
 * RECYCLED into a Record insert into GalleryDatabase and PERMISSION_REQUIRED into a callback plus
 * removal of the file at item.path. run returns true whenever it completes.
 */
package app.gallery.recycled.job

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as Logger
import app.context.getAppContext
import app.data.model.Record
import app.job.Job
import app.selection.model.ActionResult
import app.selection.model.MediaItem
import app.gallery.repository.RecycledRepository
import app.media.store.MediaStoreHelper
import app.media.store.MediaStoreWriter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.database.GalleryDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 1. 复制文件到本地目录
 * 2. 删除系统数据库中的媒体 -> Q 以上返回结果可能是权限要求，然后申请
 *  PERMISSION_REQUIRED；RECYCLED 成功
 * 3. 更新 GalleryDatabase
 *
 */
class MediaDeleteAction(
    private val request: Job.Payload,
    val context: Context,
    private val callback: ((result: ActionResult) -> Unit)?
) : Job {

    /**
     * Work happens only when request.value is a MediaItem with a non-null path; any other payload
     * just logs and returns true.
     */
    override fun run(): Boolean {
        Log.d(StringDecoder.decode(byteArrayOf(), 242), TextDecoder.decode(byteArrayOf(), 14))

        val item = request.value

        if (item is MediaItem) {
            item.path?.also { origin ->
                val appContext = getAppContext()
                // A NullPointerException from the state query becomes an empty string, which fails
                // the comparison below, so the external directory is skipped.
                val state = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }

                // Recycle directory on external storage, falls back to the cache directory
                var recycleDir: File? = null
                // The external directory is used only when the state equals the decoded value and
                // the decoded permission is granted to the caller or this app.
                if (StringDecoder.decode(byteArrayOf(), 123) == state &&
                    appContext.checkCallingOrSelfPermission(TextDecoder.decode(byteArrayOf(), 88))
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    val androidDir = File(
                        File(Environment.getExternalStorageDirectory(), StringDecoder.decode(byteArrayOf(), 65)),
                        TextDecoder.decode(byteArrayOf(), 156)
                    )
                    // The path is the external storage root, two decoded segments, the package
                    // name, and one more decoded segment.
                    val packageDir = File(
                        File(androidDir, appContext.packageName),
                        TextDecoder.decode(byteArrayOf(), 199)
                    )
                    // packageReady turns false only when packageDir is missing and mkdirs fails; a
                    // folder that already exists or was just created counts as ready.
                    var packageReady = true
                    if (!packageDir.exists()) {
                        if (packageDir.mkdirs()) {
                            try {
                                // The extra file is created only right after the folder is made;
                                // an IOException is logged and the folder is still used.
                                File(packageDir, TextDecoder.decode(byteArrayOf(), 140)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(StringDecoder.decode(byteArrayOf(), 86), TextDecoder.decode(byteArrayOf(), 140))
                            }
                        } else {
                            Log.d(TextDecoder.decode(byteArrayOf(), 233), TextDecoder.decode(byteArrayOf(), 9))
                            packageReady = false
                        }
                    }
                    if (packageReady) {
                        val out = File(packageDir, TextDecoder.decode(byteArrayOf(), 174))
                        // out becomes the recycle directory if it already exists or mkdirs
                        // succeeds; otherwise recycleDir stays null and the cache directory is
                        // used.
                        if (!out.exists() && !out.mkdirs()) {
                            Log.d(TextDecoder.decode(byteArrayOf(), 100), TextDecoder.decode(byteArrayOf(), 8))
                        } else {
                            recycleDir = out
                        }
                    }
                }
                if (recycleDir == null) {
                    recycleDir = appContext.cacheDir
                }
                // Reached only when cacheDir is also null; the fallback path is built from decoded
                // text plus the package name.
                if (recycleDir == null) {
                    val fallbackPath = BuilderStringDecoder.decode(
                        byteArrayOf(), 58,
                        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 44)).append(appContext.packageName)
                    )
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 119),
                        String.format(StringDecoder.decode(byteArrayOf(), 147), fallbackPath)
                    )
                    recycleDir = File(fallbackPath)
                }

                val absolutePath = recycleDir.absolutePath
                val delimiter = StringDecoder.decode(byteArrayOf(), 207)
                // The file name starts after whichever separator comes last. For
                // "/sdcard/DCIM/a.jpg" the index is 12 and the name is "a.jpg". With no separator
                // the index is -1, and substring(0) keeps the whole origin.
                val originIndex = maxOf(origin.lastIndexOf('/'), origin.lastIndexOf('\\'))
                // each media item gets its own folder, so files of the same name from different folders are both kept
                val target = absolutePath + delimiter + item.id + delimiter + origin.substring(originIndex + 1)
                // The mkdirs result is ignored; if the per-item folder can't be made, opening the
                // output stream throws and the copy counts as failed.
                File(target).parentFile?.mkdirs()
                // target is a non-null String, so this block always runs.
                target?.also { unencryptFile ->
                    Log.d(TextDecoder.decode(byteArrayOf(), 3),
                        TextDecoder.decode(byteArrayOf(), 185) + unencryptFile)
                    val sourcePath = item.path!!
                    // The copy succeeds only if the source exists, is a regular file and is
                    // readable. Otherwise it yields false without throwing, and any exception also
                    // yields false. Data moves in 1024-byte chunks until read returns -1; a
                    // 2500-byte file is written as 1024, 1024 and 452 bytes.
                    val fileCopySuccess = try {
                        val source = File(sourcePath)
                        if (source.exists() && source.isFile && source.canRead()) {
                            val input = FileInputStream(sourcePath)
                            val output = FileOutputStream(unencryptFile)
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = input.read(buffer)
                                if (-1 == read) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                            input.close()
                            output.flush()
                            output.close()
                            true
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        Log.d(TextDecoder.decode(byteArrayOf(), 24),
                            TextDecoder.decode(byteArrayOf(), 124) + e.message)
                        false
                    }
                    Log.d(TextDecoder.decode(byteArrayOf(), 207),
                        TextDecoder.decode(byteArrayOf(), 232) + fileCopySuccess)
                    // When the copy fails, nothing is deleted and no callback is made, and the
                    // method falls through to return true.
                    if (fileCopySuccess) {
                        // RECYCLED saves the copy in GalleryDatabase, PERMISSION_REQUIRED removes the original file
                        val onResult: (ActionResult) -> Unit = { code ->
                            when (code) {
                                ActionResult.RECYCLED -> {
                                    // isVideo is checked before isImage, so an item flagged as
                                    // both is stored with the video value; an item flagged as
                                    // neither gets a null type.
                                    val type = when {
                                        item.isVideo -> StringDecoder.decode(byteArrayOf(), 115)
                                        item.isImage -> TextDecoder.decode(byteArrayOf(), 49)
                                        else -> null
                                    }

                                    val dao = GalleryDatabase.galleryDatabase.galleryDao()
                                    val repository = RecycledRepository(dao)
                                    // The Record holds the item id, the path of the copy, the
                                    // original dateAdded, the type and the current time in
                                    // milliseconds; the callback fires only after the insert call.
                                    repository.insert(
                                        Record(
                                            item.id!!,
                                            unencryptFile,
                                            item.dateAdded,
                                            type,
                                            System.currentTimeMillis()
                                        )
                                    )
                                    callback?.invoke(code)
                                }

                                ActionResult.PERMISSION_REQUIRED -> {
                                    // The callback fires before the deletion. A regular file goes
                                    // through delete, whose false result is not logged; anything
                                    // else goes through deleteRecursively, whose false result or
                                    // IOException is logged.
                                    callback?.invoke(code)
                                    item.path?.also { path ->
                                        val file = File(path)
                                        if (file.isFile) {
                                            try {
                                                file.delete()
                                            } catch (e: Exception) {
                                                Logger.log("FileUtils deleteFile failed,file=" + path)
                                            }
                                        } else {
                                            try {
                                                if (!file.deleteRecursively()) {
                                                    Logger.log("FileUtils deleteFile-dir failed,file=" + path)
                                                }
                                            } catch (e: IOException) {
                                                Logger.log("FileUtils deleteFile-dir failed,file=" + path)
                                            }
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }

                        // Videos use MediaStoreHelper's URI and the application context's
                        // resolver. Other items use MediaStoreWriter's URI and the given context's
                        // resolver. Both append item.id, and item.id!! throws here if the id is
                        // null.
                        if (item.isVideo) {
                            val helper = MediaStoreHelper()

                            // Delete the original file from MediaStore
                            if (!origin.isNullOrEmpty()) {
                                val contentResolver = context.applicationContext.contentResolver
                                val externalUri = helper.getContentUri()
                                val uri = ContentUris.withAppendedId(externalUri, item.id!!)
                                try {
                                    // The count of deleted rows is ignored; any call that doesn't
                                    // throw leads to RECYCLED below.
                                    contentResolver.delete(uri, null, null)
                                    Log.d(TextDecoder.decode(byteArrayOf(), 226),
                                        StringDecoder.decode(byteArrayOf(), 222) + item.path)
                                } catch (e: Exception) {
                                    // A result is reported only on Android Q or later, for a
                                    // RecoverableSecurityException, when context is an Activity.
                                    // In that case the system's permission intent starts with
                                    // request code 100 and a bundle holding item.path, then
                                    // PERMISSION_REQUIRED follows. Any other exception reports
                                    // nothing, so the callback never fires.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                                        e is RecoverableSecurityException && context is Activity
                                    ) {
                                        val bundle = Bundle()
                                        bundle.putString(StringDecoder.decode(byteArrayOf(), 223), item.path)
                                        context.startIntentSenderForResult(
                                            e.userAction.actionIntent.intentSender,
                                            100, null, 0, 0, 0, bundle
                                        )
                                        onResult(ActionResult.PERMISSION_REQUIRED)
                                    }

                                    Log.d(TextDecoder.decode(byteArrayOf(), 245),
                                        TextDecoder.decode(byteArrayOf(), 72) + item.path)
                                    // Returning here skips the RECYCLED report at the end of this
                                    // branch after a failed delete.
                                    return true
                                }

                                onResult(ActionResult.RECYCLED)
                            }
                        } else {
                            val helper = MediaStoreWriter()

                            // Delete the original file from MediaStore
                            if (!origin.isNullOrEmpty()) {
                                val contentResolver = context.contentResolver
                                val externalUri = helper.getContentUri()
                                val uri = ContentUris.withAppendedId(externalUri, item.id!!)
                                try {
                                    contentResolver.delete(uri, null, null)
                                    Log.d(TextDecoder.decode(byteArrayOf(), 147),
                                        StringDecoder.decode(byteArrayOf(), 213) + item.path)
                                } catch (e: Exception) {
                                    // Unlike the video branch, a non-recoverable exception here
                                    // counts as RECYCLED. A recoverable exception with a
                                    // non-Activity context reports nothing.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                                        e is RecoverableSecurityException
                                    ) {
                                        if (context is Activity) {
                                            // No bundle is passed here, unlike the video branch,
                                            // so the permission result carries no path.
                                            context.startIntentSenderForResult(
                                                e.userAction.actionIntent.intentSender,
                                                100, null, 0, 0, 0, null
                                            )
                                            onResult(ActionResult.PERMISSION_REQUIRED)
                                        }
                                    } else {
                                        onResult(ActionResult.RECYCLED)
                                    }

                                    Log.d(TextDecoder.decode(byteArrayOf(), 176),
                                        TextDecoder.decode(byteArrayOf(), 77) + item.path)
                                    // Returning here keeps the RECYCLED report below from running
                                    // a second time after the catch already reported.
                                    return true
                                }

                                onResult(ActionResult.RECYCLED)
                            }
                        }
                    }
                }
            }
        }

        // Reached for non-MediaItem payloads, null paths, failed copies and successful deletes;
        // the return value doesn't tell these cases apart.
        return true
    }
}
