package app.city.location

/** The city list's shared state under the name its posters use: the one [SharedStateHolder]. */
typealias CityListStore = SharedStateHolder
