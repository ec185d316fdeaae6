package com.app.ad.loader.core

import app.ads.AdActivity
import app.http.request.model.Request2
import app.media.model.ResultCallback

/** Applies the ad page's options to its request before it is sent: the tag and extra go along as a header. */
class OptionsAdCallback(private val options: AdActivity.Options) : ResultCallback<Request2> {

    override fun accept(result: Request2) {
        val tag = options.tag ?: return
        result.addHeader(tag, options.extra ?: "")
    }
}
