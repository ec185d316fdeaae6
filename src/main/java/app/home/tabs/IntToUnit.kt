/*
 * Function object that accepts any Int, ignores it and returns Unit.
 */
package app.home.tabs

object IntToUnit : Function1<Int, Unit> {

	override fun invoke(p1: Int): Unit = Unit

}
