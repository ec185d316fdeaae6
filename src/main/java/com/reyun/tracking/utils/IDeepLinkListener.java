/*
 * Callback for a finished deep-link lookup, reporting its origin flag, channel and data.
 */
package com.reyun.tracking.utils;

public interface IDeepLinkListener {
    void onComplete(boolean fromReYunLink, String channel, String data);
}
