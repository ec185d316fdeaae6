/*
 * Identity transform that returns each string unchanged, used when ConfigStateFormatter joins
 * keys.
 */
package app.props.console

internal val StringNullCheck: (String) -> String = { it }
