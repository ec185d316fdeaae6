package ads.loader

import android.os.Handler
import android.os.Looper
import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent

/** Wraps a caller's callback so that the provider's state reports reach it on the main thread. */
class DrawFeedPage(private val callback: ResultCallback<ClickEvent<Request2>>) : ResultCallback<ClickEvent<Request2>> {

    override fun accept(result: ClickEvent<Request2>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.accept(result)
        } else {
            Handler(Looper.getMainLooper()).post { callback.accept(result) }
        }
    }
}
