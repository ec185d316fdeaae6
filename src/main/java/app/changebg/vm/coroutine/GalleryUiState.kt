package app.changebg.vm.coroutine

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.common.Event as Resource
import app.model.parcel.ImageEntry
import app.ui.base.BaseViewModel
import app.common.state.TaskState

class GalleryUiState : BaseViewModel() {
    val groups: MutableLiveData<Resource<ImageEntry>> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    var folderPath = MutableLiveData<String>()

    /** [folderPath] under the name the gallery page sets a picked photo's path by. */
    val selectedPath: MutableLiveData<String>
        get() = folderPath

    var folderName = MutableLiveData<String>()
    var folderCount = MutableLiveData<String>()
    var coverBitmap = MutableLiveData<Bitmap>()

    /** [coverBitmap] under the name the share dialog shows it by. */
    val shareBitmap: MutableLiveData<Bitmap>
        get() = coverBitmap

    /** The picked photo's preparation, as the edit screen shows its failure. */
    val editState = MutableLiveData<TaskState>()
}
