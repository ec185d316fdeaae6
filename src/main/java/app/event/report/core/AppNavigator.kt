/*
 * Lets code in this package use the bootstrap EventDispatcher under the name AppNavigator.
 */
package app.event.report.core

typealias AppNavigator = app.bootstrap.EventDispatcher
