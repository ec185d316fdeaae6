package app.framework.core.common.network.request.builder

import app.core.di.AppComponentHolder
import app.net.http.core.remote.api.client.ApiClient
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/** A request to the account server: its body goes as JSON to its path, its answer to the scheduler given. */
class ApiRequest private constructor() {
    private var path: String = ""
    private var body: Map<String, String> = emptyMap()
    private var scheduler: Scheduler? = null

    fun path(path: String): ApiRequest {
        this.path = path
        return this
    }

    fun body(body: Map<String, String>?): ApiRequest {
        this.body = body ?: emptyMap()
        return this
    }

    fun observeOn(scheduler: Scheduler): ApiRequest {
        this.scheduler = scheduler
        return this
    }

    /** Sends the request in the background: the answer's body goes to [onNext], a failure to [onError]. */
    fun subscribe(onNext: Consumer<String>, onError: Consumer<Throwable>): Disposable {
        val json = AppComponentHolder.baseAppComponent.gson().toJson(body)
        var answer = ApiClient.instance().post(path, json).single().subscribeOn(Schedulers.io())
        scheduler?.let { answer = answer.observeOn(it) }
        return answer.subscribe(onNext, onError)
    }

    companion object {
        @JvmStatic
        fun builder(): ApiRequest = ApiRequest()
    }
}
