/*
 * Holds request parameters mapped by Gson, and its private setters leave the fields to be set only
 * by deserialization or by code inside the class.
 */
package app.ads.config

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedText
import com.google.gson.annotations.SerializedName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedStrings

class RequestParams {
    @SerializedName("dpId")
    var dpId: String = ""
        private set
    @SerializedName("url")
    private var url = ""
    @SerializedName("taskid")
    private var taskId = ""
    @SerializedName("model")
    var model: String = EncodedText.decode(byteArrayOf(), 180)
        private set

    companion object {
        /**
         * Runs the decode calls once, when the class is first loaded.
         */
        init {
            // Results are discarded
            EncodedStrings.decode(byteArrayOf(2), 50)
            EncodedText.decode(byteArrayOf(), 233)
            EncodedText.decode(byteArrayOf(), 150)
        }
    }
}
