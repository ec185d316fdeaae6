/*
 * Makes app.ui.base.BaseViewModel reachable under this package's name.
 */
package app.common.base.viewmodel

typealias BaseViewModel = app.ui.base.BaseViewModel
