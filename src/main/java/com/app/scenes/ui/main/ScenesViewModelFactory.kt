/*
 * Lets code in this package refer to the lottie package's scenes view model factory by this name.
 */
package com.app.scenes.ui.main

typealias ScenesViewModelFactory = app.scenes.ui.lottie.ScenesViewModelFactory
