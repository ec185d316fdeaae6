/*
 * RxJava Consumer of Int that accepts each value and discards it.
 */
package app.background.edit.capture

import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO

object IntegerConsumer : oOO0o0OO<Int> {
    override fun accept(value: Int?) {
    }
}
