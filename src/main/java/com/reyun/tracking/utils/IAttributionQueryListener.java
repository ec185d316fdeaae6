/*
 * Callback that receives an int and a String when an attribution query completes.
 */
package com.reyun.tracking.utils;

public interface IAttributionQueryListener {
    void onComplete(int i, String str);
}
