/*
 * Supplies LoaderConfig's default options on each call, and LoadOptions uses it as its default
 * initializer.
 */
package app.loader

import base.core.config.LoaderConfig
import java.util.concurrent.Callable

object ConfigCallable : Callable<LoaderConfig.Options> {
    override fun call(): LoaderConfig.Options {
        return LoaderConfig.defaultOptions()
    }

}
