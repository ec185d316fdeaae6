package app.city.network.entity.model

/** A city found for the device: its code, names and place. */
class LocatedCity {
    var cityCode: String = ""
    var cityName: String = ""
    var province: String = ""
    var latitude: String = ""
    var longitude: String = ""
}
