package app.city.network.entity

/** The IP lookup's answer: where this device's IP is, and until when the answer holds. */
class OwnIpEntity {
    var adCode: String = ""
    var city: String = ""
    var province: String = ""
    var location: Location = Location()

    /** The time (ms) after which the lookup should be made again. */
    var invTime: Long = 0

    class Location {
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }
}
