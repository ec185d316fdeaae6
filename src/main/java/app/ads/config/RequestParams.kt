package app.ads.config

import app.text.EncodedText
import com.google.gson.annotations.SerializedName
import shared.text.EncodedStrings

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
        init {
            // Results are discarded
            EncodedStrings.decode(byteArrayOf(2), 50)
            EncodedText.decode(byteArrayOf(), 233)
            EncodedText.decode(byteArrayOf(), 150)
        }
    }
}
