/*
 * Lets a Retrofit service method return a Deferred. Retrofit asks the factory about each service
 * method's return type. For a Deferred it builds an adapter that enqueues the call at once and
 * turns the callback into completion of a CompletableDeferred. Cancelling the deferred cancels the
 * HTTP call.
 */
package app.http.adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit service method return `Deferred<T>`: the call starts at once and the deferred
 * completes with the body, or with an [HttpException] for a non-2xx reply.
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try its other call adapters, so methods that don't
        // return Deferred are left to them.
        if (getRawType(returnType) != Deferred::class.java) return null
        // A raw Deferred with no type argument fails when the service is created, not at call
        // time.
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        // For Deferred<out Foo> the upper bound Foo is the type the converters parse the body
        // into.
        return BodyCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class BodyCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion {
                // The handler runs on every completion. The check means a deferred already
                // completed with a body leaves the call alone.
                if (deferred.isCancelled) call.cancel()
            }
            // Enqueue is asynchronous, so adapt returns the still-pending deferred at once.
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    when {
                        // A 404, for example, fails the deferred with an HttpException that keeps
                        // the response.
                        !response.isSuccessful -> deferred.completeExceptionally(HttpException(response))
                        // A 2xx reply with no body, such as a 204, fails here because T is
                        // non-null.
                        body == null -> deferred.completeExceptionally(NullPointerException("Response body was null"))
                        else -> deferred.complete(body)
                    }
                }
            })
            return deferred
        }
    }
}
