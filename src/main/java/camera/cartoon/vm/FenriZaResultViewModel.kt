package camera.cartoon.vm

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

/** The cartoon filter's result page: the result image that [ReqCartoonPicJob] hands back. */
class FenriZaResultViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<String>()
}
