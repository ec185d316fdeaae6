/*
 * Rx mapper parsing a JSON string into a LocatedCity, used for the stored current city.
 */
package app.city.location

import app.city.network.entity.model.LocatedCity
import app.util.JsonConvert
import io.reactivex.rxjava3.functions.Function

object JsonLocationMapper : Function<String, LocatedCity> {
    override fun apply(s: String): LocatedCity =
        JsonConvert.DeserializeObject(s, LocatedCity::class.java)
}
