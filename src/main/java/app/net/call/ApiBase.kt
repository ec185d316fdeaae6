/*
 * Wraps every Retrofit `Call<T>` return type in a HandledCall tied to one DefaultCallHandler.
 * Retrofit asks the factory per service method; the adapter keeps the response type and only wraps
 * the call. Only enqueue is overridden, so execute and every other member go straight to the
 * wrapped call through delegation.
 */
package app.net.call

import app.net.handler.DefaultCallHandler
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Call adapters of the config services: each call hands its failures to the handler before its caller. */
object ApiBase {

    fun create(handler: DefaultCallHandler): CallAdapter.Factory = object : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null lets Retrofit try its other factories for non-Call or raw Call return
            // types.
            if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
            // For `Call<Config>` this gives Config, the type the converter must produce.
            val responseType = getParameterUpperBound(0, returnType)
            return object : CallAdapter<Any, Call<Any>> {
                override fun responseType(): Type = responseType
                override fun adapt(call: Call<Any>): Call<Any> = HandledCall(call, handler)
            }
        }
    }

    private class HandledCall<T>(private val call: Call<T>, private val handler: DefaultCallHandler) : Call<T> by call {

        override fun enqueue(callback: Callback<T>) = call.enqueue(object : Callback<T> {
            // The callback receives the wrapper, not the inner call, so its clone or cancel still
            // goes through HandledCall.
            override fun onResponse(call: Call<T>, response: Response<T>) = callback.onResponse(this@HandledCall, response)

            override fun onFailure(call: Call<T>, t: Throwable) {
                handler.onFailure(call, t)
                callback.onFailure(this@HandledCall, t)
            }
        })

        /**
         * Clones are wrapped again, so a retried call still reports failures to the handler.
         */
        override fun clone(): Call<T> = HandledCall(call.clone(), handler)
    }
}
