package app.ads.nativead.view

import android.view.View
import app.ad.manager.callback.AdCallback

/** Reports a click on a shown ad's view to its request's callback. */
class AppNotifyAdapter(private val callback: AdCallback?) : View.OnClickListener {

    override fun onClick(v: View) {
        callback?.notifyState(LifecycleState.CLICK)
    }
}
