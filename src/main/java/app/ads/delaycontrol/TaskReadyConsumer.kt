/*
 * Gives each ready request a new native ad holder, then loads it with id and summary.
 */
package app.ads.delaycontrol

import app.ads.tip.SimpleNativeAdHolder
import app.media.model.ResultCallback
import app.http.request.model.Request2

class TaskReadyConsumer(private val viewModel: AppContext) : ResultCallback<Request2> {

    override fun accept(v: Request2) {
        (v as Request2).adHolder = SimpleNativeAdHolder()
        v.load(viewModel.params().id, viewModel.params().summary)
    }
}
