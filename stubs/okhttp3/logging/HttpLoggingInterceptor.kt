// Stand-in for OkHttp's logging-interceptor, which is not on the class path here: logs each request and
// its reply (lines, headers and, at BODY, the bodies) with the members the app calls.
package okhttp3.logging

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class HttpLoggingInterceptor(private val logger: Logger) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    fun interface Logger {
        fun log(message: String)
    }

    @Volatile
    var level: Level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val level = level
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)

        val requestBody = request.body
        logger.log("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) request.headers.forEach { (name, value) -> logger.log("$name: $value") }
        if (level == Level.BODY && requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            logger.log(buffer.readUtf8())
        }
        logger.log("--> END ${request.method}")

        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.log("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        logger.log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) response.headers.forEach { (name, value) -> logger.log("$name: $value") }
        if (level == Level.BODY) logger.log(response.peekBody(Long.MAX_VALUE).string())
        logger.log("<-- END HTTP")
        return response
    }
}
