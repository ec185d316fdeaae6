/*
 * Lambda taking an Int and returning Unit, discarding its argument.
 */
package app.props.console

private val IntUnitAction: (Int) -> Unit = { it }
