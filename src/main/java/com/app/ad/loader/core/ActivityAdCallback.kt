package com.app.ad.loader.core

import android.app.Activity
import android.view.View
import app.ads.AdActivity
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent
import com.app.ad.databinding.AdBinding

/**
 * The ad page's own callback: passes each report on to the page's caller, hides the loading view once the ad
 * shows and closes the page when the ad can't show or is closed (the page reports the close when destroyed).
 */
class ActivityAdCallback(private val activity: AdActivity, private val options: AdActivity.Options) :
    ResultCallback<ClickEvent<Request2>> {

    override fun accept(result: ClickEvent<Request2>) {
        if (result.type != UiState.CLOSED && AdActivity.options == options) {
            AdActivity.callback?.accept(result)
        }
        when (result.type) {
            UiState.SHOWN -> (activity.binding as? AdBinding)?.loadingView?.visibility = View.GONE
            UiState.UNAVAILABLE, UiState.BLOCKED, UiState.FAILED, UiState.CLOSED -> finish(activity)
            else -> Unit
        }
    }

    private fun finish(activity: Activity) {
        if (!activity.isFinishing) activity.finish()
    }
}
