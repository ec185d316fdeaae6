/*
 * Wraps each response body so that reads from it report progress to the given listener, while the
 * rest of the response is passed through by copying it with newBuilder.
 */
package app.download.progress

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 用于okhttp3添加进度监听拦截器
 *
 */
class ProgressInterceptor(val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Throws if the response has no body.
        val srcBody = response.body!!
        val builder = response.newBuilder()
        builder.body(ProgressResponseBody(srcBody, listener))
        return builder.build()
    }
}
