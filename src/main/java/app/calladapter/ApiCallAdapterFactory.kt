/*
 * Lets Retrofit service methods return Observable<T>. The get method claims only those return
 * types and builds a BodyCallAdapter over the inner type. That adapter runs the call synchronously
 * on the scheduler given to create and emits the body once.
 */
package app.calladapter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit service method return `Observable<T>` of the body, subscribed on the given
 * scheduler; a non-2xx reply is an [HttpException].
 */
class ApiCallAdapterFactory private constructor(private val scheduler: Scheduler) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Observable::class.java) return null
        // A bare Observable with no type argument fails here, when the service is created, rather
        // than later when it is called.
        require(returnType is ParameterizedType) { "Observable return type must be parameterized as Observable<Foo>" }
        return BodyCallAdapter<Any>(getParameterUpperBound(0, returnType), scheduler)
    }

    private class BodyCallAdapter<T : Any>(
        private val responseType: Type,
        private val scheduler: Scheduler
    ) : CallAdapter<T, Observable<T>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Observable<T> =
            Observable.fromCallable {
                // A Retrofit Call can run only once, so each subscription executes a fresh clone.
                // Subscribing twice sends two requests.
                val response = call.clone().execute()
                // A non-2xx reply and a 2xx reply with no body both reach the subscriber as
                // onError.
                if (!response.isSuccessful) throw HttpException(response)
                response.body() ?: throw NullPointerException("Response body was null")
            }.subscribeOn(scheduler)
    }

    companion object {
        @JvmStatic
        fun create(scheduler: Scheduler): ApiCallAdapterFactory = ApiCallAdapterFactory(scheduler)
    }
}
