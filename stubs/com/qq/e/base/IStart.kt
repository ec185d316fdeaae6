// Stand-in for the Tencent GDT ad SDK's marker interface of the app's start (splash) activities (the SDK is not on the class path).
package com.qq.e.base

/** Marks the app's start activity, in which the ad SDK may show its splash ad; [onSetup] is its set-up hook. */
interface IStart {
    fun onSetup()
}
