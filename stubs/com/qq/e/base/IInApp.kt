// Stand-in for the Tencent GDT ad SDK's marker interface of the app's own activities that may hold a banner (the SDK is not on the class path).
package com.qq.e.base

/** Marks an activity of the app in which the ad layer may show a banner. */
interface IInApp
