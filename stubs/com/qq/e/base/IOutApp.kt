// Stand-in for the Tencent GDT ad SDK's marker interface of activities shown outside the app (the SDK is not on the class path).
package com.qq.e.base

/** Marks an ad SDK activity that shows outside the app and may be closed with the app's own. */
interface IOutApp
