package com.reyun.tracking.utils;

/** Stands for ReYun TrackingIO's record source: the store that a batch of records was read from. */
public final class ConfigSource {
    public final String store;

    public ConfigSource(String store) {
        this.store = store;
    }
}
