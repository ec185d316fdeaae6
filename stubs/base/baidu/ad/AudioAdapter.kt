// Stand-in for the Baidu Mobads SDK's splash opener by position: the SDK is not served, so there is
// no splash to open.
package base.baidu.ad

class AudioAdapter private constructor() {
    fun openSplash(positionName: String, appId: String, adId: String) {}

    companion object {
        private val shared by lazy { AudioAdapter() }

        @JvmStatic
        fun getInstance(): AudioAdapter = shared
    }
}
