// Stand-in for Mars xlog (native, Android only): writes each line to android.util.Log.
package com.tencent.mars.xlog;

/** Mars xlog's static log calls that the app makes. */
public class Log {
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }
}
