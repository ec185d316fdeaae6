/*
 * Parses a JSON string into LotteryAwardData with the app's Gson and passes either the parsed data
 * or the view model's defaults, plus a retry delay, to the view model's data and retryDelay
 * holders.
 */
package app.sync

import app.core.di.AppComponentHolder
import app.lottery.model.LotteryAwardData
import app.util.DateUtils
import app.sync.AnyConsumer as oOO0o0OO
import app.phrase.viewmodel.o0o0000o

// Parses the stored JSON; empty or outdated data is replaced by the defaults
class ResponseHandler<T : Any>(private val viewModel: SyncViewModel) :
    oOO0o0OO {
    override fun accept(t: Any?) {
        val str = t as String
        if (str.isNotEmpty()) {
            val data =
                AppComponentHolder.baseAppComponent.gson.fromJson(str, LotteryAwardData::class.java)
            // Data whose timestamp DateUtils reports as a different day is dropped, so the
            // defaults go out with a delay of 30 instead of the stored pageCount.
            if (DateUtils.isDifferentDay(data.timestamp)) {
                viewModel.data.o0o0000o(viewModel.defaultData())
                viewModel.retryDelay.o0o0000o(30)
            } else {
                viewModel.data.o0o0000o(data)
                viewModel.retryDelay.o0o0000o(data.pageCount)
            }
        } else {
            // An empty string skips parsing and takes the same default path as outdated data,
            // including the delay of 30.
            viewModel.data.o0o0000o(viewModel.defaultData())
            viewModel.retryDelay.o0o0000o(30)
        }
    }
}
