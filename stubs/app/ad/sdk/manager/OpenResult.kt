// Stand-in for the ad mediation SDK's open result (the SDK is not served): how an ad's open ended.
package app.ad.sdk.manager

/** How an ad's open ended. */
enum class OpenResult {
    SUCCESS,
    FAILED
}
