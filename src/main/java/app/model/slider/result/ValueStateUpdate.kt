package app.model.slider.result

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets the pool's observed amount (`ValueSlider.valueState`): at once on the main thread, posted from any other. */
fun MutableLiveData<Float>.update(value: Float) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}
