/*
 * Reads the device's images from the media store on the IO dispatcher. It keeps only entries whose
 * size column is at least 1000 and whose path column names an existing file, and returns them with
 * separator items mixed in. When any image passes, it also posts folder groups to groupsLiveData:
 * a first group of all images with separators, then one group per path segment. The alias
 * properties expose the same two LiveData objects under other names, and onCleared unregisters
 * contentObserver if one was set.
 */
package app.changebg.vm.coroutine

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.common.collections.getSafely
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.core.di.AppComponentHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.gallery.model.Group2
import app.gallery.model.GalleryItem as Marker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel : BaseViewModel() {

    /**
     * Held so onCleared can unregister it; it stays null until something assigns it.
     */
    var contentObserver: ContentObserver? = null

    val imagesLiveData = MutableLiveData<List<Marker>>()
    val groupsLiveData = MutableLiveData<List<Group2>>()

    /** The images and folders under the names the gallery page gives them; [folderList] is the list its rows are tapped in. */
    val images: MutableLiveData<List<Marker>>
        get() = imagesLiveData

    val folders: MutableLiveData<List<Group2>>
        get() = groupsLiveData

    /**
     * images and folderList return the same LiveData object as imagesLiveData, so a value posted
     * through one is seen through all three.
     */
    val folderList: MutableLiveData<List<Marker>>
        get() = imagesLiveData

    /** Loads the device's images (and watches the media store for changes); a failure ends in the error state. */
    fun loadImages() = launch { loadImagesCoroutine() }

    /**
     * Unregisters through the app component's content resolver so the media store stops calling
     * back once the view model is gone; a null observer is skipped.
     */
    override fun onCleared() {
        contentObserver?.let {
            AppComponentHolder.baseAppComponent.context().contentResolver.unregisterContentObserver(it)
        }
    }

    /**
     * The cursor is read inside withContext(Dispatchers.IO), while grouping, logging and separator
     * insertion run on the caller's dispatcher after it returns.
     */
    suspend fun queryImages(): List<Marker> {
        val images = mutableListOf<Marker>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection = StringDecoder.decryptString(byteArrayOf(), 29)
            // The first argument is a millisecond time turned into whole seconds and then text, or
            // 0 when the parse result is null.
            val selectionArgs = arrayOf(
                (TimeUnit.MILLISECONDS.toSeconds(SimpleDateFormat(StringCipher.decode(byteArrayOf(), 22)).parse("")?.time ?: 0L)).toString(),
                StringDecoder.decryptString(byteArrayOf(), 154)
            )
            val sort = StringCipher.decode(byteArrayOf(), 251)
            // use closes the cursor even if a column lookup throws; a null cursor skips the loop
            // and leaves images empty.
            AppComponentHolder.baseAppComponent.context().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sort)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 194))
                val dateColumn = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 42))
                val bucket = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 252))
                val displayNameColumn = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 160))
                val sizeColumn = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 235))

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val bucketName = cursor.getString(bucket)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

                    // Skip entries without a size or smaller than 1000 bytes
                    val size = cursor.getString(sizeColumn)
                    if (size == null || size.isEmpty()) continue
                    // toLong throws NumberFormatException on non-numeric text, which aborts the
                    // query; "999" is skipped and "1000" is kept.
                    val sizeBytes = size.toLong()
                    if (sizeBytes < 1000) continue
                    // Skip entries whose file path is missing or no longer exists
                    val data = cursor.getString(displayNameColumn)
                    if (data == null || data.isEmpty()) continue
                    // The column's text is used as a filesystem path, and it is the only value
                    // stored on the marker.
                    val file = File(data)
                    if (!file.exists()) continue
                    val marker = Marker()
                    marker.path = data
                    images.add(marker)
                }
            }
        }

        // With no surviving images, nothing is posted and groupsLiveData keeps its previous value.
        if (images.size > 0) {
            val groups = mutableListOf<Group2>()
            val defaultGroupTitle = StringCipher.decode(byteArrayOf(), 137)
            // This group holds the separated list, so 20 images give 22 entries.
            groups.add(Group2(defaultGroupTitle, addSeparators(images)))
            for (image in images) {
                // Group images by the third segment of their file path
                val path = image.path
                val folderName: String = if (!path.isNullOrEmpty()) {
                    // For example, "/storage/emulated/0/a.jpg" splits into ["", "storage",
                    // "emulated", "0", "a.jpg"], so index 2 is "emulated".
                    val parts = path.split(File.separator)
                    if (parts.size >= 2) parts.getSafely(2) else ""
                } else {
                    ""
                }

                if (folderName.isNotEmpty()) {
                    // A linear scan by title: the group is created on a folder's first image and
                    // reused after that. Folder groups hold raw images in query order, with no
                    // separators.
                    val group = groups.firstOrNull { it.title == folderName }
                        ?: Group2(folderName, mutableListOf()).also { groups.add(it) }
                    (group.entries as MutableList).add(image)
                }
            }
            // postValue allows a call from any thread, and a later post before dispatch replaces
            // this one.
            groupsLiveData.postValue(groups)
        }

        LogManager.log(StringDecoder.decryptString(byteArrayOf(), 37) + images.size + StringDecoder.decryptString(byteArrayOf(), 151))
        return addSeparators(images)
    }

    /**
     * Adds an itemType 2 marker before indices 9, 18, 27 and so on, so n items get (n-1)/9
     * separators: 9 give none, 10 give one, 19 give two. An empty input is returned as the same
     * instance.
     */
    fun addSeparators(list: List<Marker>): List<Marker> {
        if (list.isEmpty()) return list
        val originalSize = list.size
        val updatedList = mutableListOf<Marker>()
        for (i in 0 until originalSize) {
            // Insert a separator item before every ninth image
            if (i > 0 && i % 9 == 0) {
                updatedList.add(Marker(itemType = 2))
            }
            updatedList.add(list[i])
        }
        return updatedList
    }
}
