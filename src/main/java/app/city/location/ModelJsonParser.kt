/*
 * Maps a JSON string to a ForecastResponse by passing it and the target class to JsonConvert's
 * oOO0o0OO.
 */
package app.city.location

import app.city.data.remote.model.ForecastResponse
import app.util.JsonConvert as oOooO00O
import io.reactivex.rxjava3.functions.Function as O00000O0_2

object ModelJsonParser : O00000O0_2<String, ForecastResponse> {
    override fun apply(json: String?): ForecastResponse? {
        return oOooO00O.oOO0o0OO(json, ForecastResponse::class.java)
    }
}
