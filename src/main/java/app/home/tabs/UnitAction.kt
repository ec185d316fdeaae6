/*
 * No-argument function object that does nothing and returns Unit.
 */
package app.home.tabs

object UnitAction : kotlin.jvm.functions.Function0<Unit> {

	override fun invoke(): Unit = Unit

}
