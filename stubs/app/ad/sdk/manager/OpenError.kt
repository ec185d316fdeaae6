// Stand-in for the ad mediation SDK's open error (the SDK is not served): why an ad's open failed.
package app.ad.sdk.manager

/** Why an ad's open failed. */
class OpenError(val reason: String?)
