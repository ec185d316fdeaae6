/*
 * Mutable holder pairing a ConfigSource with an untyped ArrayList and a label. Only source is
 * final, so items and label can be replaced after construction.
 */
package com.reyun.tracking.utils;

import java.util.ArrayList;

public class ListHolder {
    public ArrayList items;
    public String label;
    public final ConfigSource source;

    public ListHolder(ConfigSource source, ArrayList arrayList, String str) {
        this.source = source;
        this.items = arrayList;
        this.label = str;
    }
}
