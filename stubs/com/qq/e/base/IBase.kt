// Stand-in for the Tencent GDT ad SDK's marker interface of its own activities (the SDK is not on the class path).
package com.qq.e.base

/** Marks an activity that belongs to the ad SDK. */
interface IBase
