/*
 * Rewrites each HTTP response body: when the JSON has an encoded field, StringDecoder decodes it
 * and the result is stored back as a JSON array or object. If the rewrite fails, the original text
 * is kept, the stack trace is printed, and an event naming the exception class is broadcast at
 * most once every five seconds.
 */
package app.net.response

import app.bootstrap.EventDispatcher
import app.console.config.StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedText
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedStrings
import java.io.IOException
import java.util.concurrent.TimeUnit

class ResponseRewriteInterceptor : Interceptor {
    /**
     * Holds the time of the last broadcast in milliseconds, and its starting value of 0 means the
     * first failure is always reported.
     */
    var lastErrorReportTime = 0L

    @kotlin.Throws(IOException::class)
    public override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        val mediaType = body?.contentType()
        // Calling string() uses up the body stream, so a new body must be built from this text. A
        // null body becomes empty text, which fails to parse and goes to the catch block.
        var bodyString = body?.string().orEmpty()

        try {
            bodyString = rewriteJson(bodyString)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            val interval = TimeUnit.SECONDS.toMillis(5)
            // Report at most once per interval
            if (now - lastErrorReportTime >= interval) {
                lastErrorReportTime = now
                val errorName = e.javaClass.simpleName
                // Undo the chained XOR over the bytes
                val bs = byteArrayOf()
                var index = 7
                while (index >= 1) {
                    bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                    index--
                }
                bs[0] = (0xF6.toByte().toInt() xor bs[0].toInt()).toByte()
                val eventName = String(bs, Charsets.UTF_8)
                EventDispatcher.broadcast(
                    eventName,
                    mapOf(
                        EncodedStrings.decode(byteArrayOf(), 81) to EncodedText.decode(byteArrayOf(), 130),
                        EncodedStrings.decode(byteArrayOf(), 189) to errorName
                    )
                )
            }
        }

        // The media type of the original body is kept on the new body.
        return response.newBuilder()
            .body(bodyString.toResponseBody(mediaType))
            .build()
    }

    fun rewriteJson(json: String): String {
        val root = JSONObject(json)
        // If the field is missing, or empty as checked below, the input comes back unchanged.
        if (!root.has(EncodedText.decode(byteArrayOf(), 216))) return json

        val je = root.getString(EncodedText.decode(byteArrayOf(), 224))
        if (je.isEmpty()) return json

        val decoded = StringDecoder.decode(je)
        // The decoded payload is either an array or an object
        if (decoded.startsWith(EncodedStrings.decode(byteArrayOf(), 35))) {
            root.put(EncodedText.decode(byteArrayOf(), 182), JSONArray(decoded))
        } else {
            root.put(EncodedText.decode(byteArrayOf(), 66), JSONObject(decoded))
        }
        return root.toString()
    }
}
