/*
 * Declares an empty abstract base type with no state or behavior.
 */
package app.model.slider

abstract class BaseAction
