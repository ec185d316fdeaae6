package app.ad.manager

/** An ad that the mediation layer shows; its listener's callbacks name it. */
interface OverlayHost {

    /** The number of the state this ad was last moved to. */
    val currentState: Int

    fun moveToState(state: Int)

    /** Takes the ad back up once it has loaded. */
    fun resume()

    /** Lets the ad go: nothing more is told about it. */
    fun release()
}
