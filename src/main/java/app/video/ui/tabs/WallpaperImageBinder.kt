/*
 * Given a player-event LiveData, registers a DetailStateObserver tied to the fragment's lifecycle,
 * which uses this binder's fragment and image view to switch the image's visibility.
 */
package app.video.ui.tabs

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import media.player.view.PlayerEvent

class WallpaperImageBinder internal constructor(val fragment: WallpaperDetailFragment, val imageView: ImageView) :
    Lambda<Unit>(1), Function1<MutableLiveData<PlayerEvent>, Unit> {
    override fun invoke(mutableLiveData: MutableLiveData<PlayerEvent>) {
        mutableLiveData.observe(fragment, DetailStateObserver<PlayerEvent>(this))
    }
}
