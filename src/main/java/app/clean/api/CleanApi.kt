/*
 * Retrofit GET endpoint that sends one query value and returns a parsed CleanKey.
 */
package app.clean.api

import app.clean.model.CleanKey
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanApi {
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") str: String): CleanKey
}
