/*
 * Retrofit interface that sends a GET to the full address passed on each call and streams the
 * response body instead of buffering it.
 */
package app.network.api2

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {

    @GET
    @Streaming
    fun download(@Url url: String): Observable<ResponseBody>

}
