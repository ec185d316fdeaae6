package app.api.interceptor

/** One step of the junk-rule table refresh: handles the chain's request, then passes it on with [Chain.proceed]. */
interface Interceptor2 {
    fun intercept(chain: Chain)

    /** A refresh of the table [name]; [enabled] is cleared once a step has handled it. */
    class Request(val name: String) {
        var enabled = true
    }

    /** The request and the steps still to run; after the last step the request goes to [onDone]. */
    class Chain(val request: Request, private val steps: List<Interceptor2>, private val onDone: (Request) -> Unit) {
        fun proceed(request: Request) {
            if (steps.isEmpty()) onDone(request) else steps.first().intercept(Chain(request, steps.drop(1), onDone))
        }
    }
}
