/*
 * Declares an IllegalStateException subtype with no message or state of its own.
 */
package app.console.config

class ConfigStateException : IllegalStateException()
