package app.ads.delaycontrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.media.model.Response2
import kotlinx.coroutines.delay

/**
 * The delay-control scene page's state: the page that its events are reported under ([pageInfo]),
 * whether an ad of its placement is ready to show ([adAvailability]), the scene's steps ([taskData]),
 * the steps as the page lists them ([taskList]) and the one running ([currentIndex]).
 */
class AppContext(private val page: PageInfo) : ViewModel() {

    /** Whether the page's ad is ready (the response's data), as its ad's state reports say. */
    val adAvailability = MutableLiveData<Response2<Boolean>>()

    private val tasks = MutableLiveData<ItemGroup>()

    val taskList = MutableLiveData<List<NamedTask>>()

    val currentIndex = MutableLiveData<Int>()

    fun pageInfo(): PageInfo = page

    /** The page's id and summary, which its native ad's request carries. */
    fun params(): PageInfo = page

    fun taskData(): MutableLiveData<ItemGroup> = tasks

    /** Waits out the rest of the page's least showing time. */
    suspend fun waitRemaining(millis: Long) = delay(millis)

    companion object {
        val TAG: String = AppContext::class.java.simpleName
    }
}

/** The page that a scene's events are reported under, and its summary. */
class PageInfo(val pageId: String, val summary: String = "") {
    val id: String
        get() = pageId
}

/** The value now held, or null. */
fun <T> LiveData<T>.current(): T? = value

/** Sets the value on the main thread, or posts it from any other. */
fun <T> MutableLiveData<T>.update(value: T) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value) else postValue(value)
}
