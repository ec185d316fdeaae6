package app.event

/** Posted on the EventBus when the device's city has been located. */
class CityLocatedEvent(val cityCode: String)
