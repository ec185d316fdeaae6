/*
 * Gives the scenes view model factory a name in this package.
 */
package app.core.scenes.landing.main

typealias LandingViewModelFactory = app.scenes.ui.lottie.ScenesViewModelFactory
