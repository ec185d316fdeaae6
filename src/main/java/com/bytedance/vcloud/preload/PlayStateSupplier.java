/*
 * Declares a single callback that returns a play source id string.
 */
package com.bytedance.vcloud.preload;

public interface PlayStateSupplier {
    public String getCurrentPlaySourceId();

} // PlayStateSupplier
