/*
 * Groups load settings, with class, options and key supplied through callables that default to
 * ConfigCallable and NameCallable for options and key.
 */
package app.loader

import base.core.config.LoaderConfig
import java.util.concurrent.Callable

data class LoadOptions(
    val forceRefresh: Boolean = false,
    val source: GuideView,
    val targetClass: Callable<Class<*>>,
    val initializer: Callable<LoaderConfig.Options> = ConfigCallable,
    val lazy: Boolean = false,
    val persistent: Boolean = false,
    val key: Callable<String> = NameCallable
)
