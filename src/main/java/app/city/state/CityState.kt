package app.city.state

import base.state.Event

/** The state the city pages are handed: loading, a loaded value, or a failure. */
typealias CityState = Event<Any?>
