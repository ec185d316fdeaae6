package app.notifications.listener.data.local.store.cache.memory.repository.impl

/** The apps whose notifications the cleaner collects, by package name (value: the app's label). */
object SupportedApps {
    val apps: MutableMap<String, String> = mutableMapOf()
}
