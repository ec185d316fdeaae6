// Stand-in for AndroidAutoSize (not on the class path here): keeps its settings; the stand-in adapts
// no activity's density, so it never calls the adapt listener.
package me.jessyan.autosize

/** AutoSize's settings: design size, screen size, the adapt listener and the excluded activities. */
class AutoSizeConfig private constructor() {
    var screenWidth = 0
    var screenHeight = 0
    var designWidthInDp = 0
        private set
    var designHeightInDp = 0
        private set
    var onAdaptListener: onAdaptListener? = null
        private set
    val externalAdaptManager = ExternalAdaptManager()

    fun setOnAdaptListener(listener: onAdaptListener): AutoSizeConfig {
        onAdaptListener = listener
        return this
    }

    fun setDesignWidthInDp(width: Int): AutoSizeConfig {
        designWidthInDp = width
        return this
    }

    fun setDesignHeightInDp(height: Int): AutoSizeConfig {
        designHeightInDp = height
        return this
    }

    companion object {
        private val shared by lazy { AutoSizeConfig() }

        @JvmStatic
        fun getInstance(): AutoSizeConfig = shared
    }
}
