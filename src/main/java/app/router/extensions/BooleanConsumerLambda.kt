/*
 * Wraps a Boolean ResultCallback as a one-argument function that always reports true when called.
 */
package app.router.extensions

import app.media.model.ResultCallback

class BooleanConsumerLambda(val consumer: ResultCallback<Boolean>):
   Function1<Any?, kotlin.Unit> {
    override fun invoke(p1: Any?) {
        (p1 as Number).toInt()
        // Reached only if the argument is a Number, since the cast above throws otherwise.
        consumer.accept(true)
    }

}
