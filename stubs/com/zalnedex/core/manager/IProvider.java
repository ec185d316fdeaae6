package com.zalnedex.core.manager;

import java.util.HashMap;

/** Stands for Tachikoma's (Kuaishou TK) provider interface: a table filled by init, read by key, emptied by clear. */
public interface IProvider<T> {
    void init();

    void apply(String name, Object value, HashMap<String, Object> extras);

    HashMap<String, String> get();

    T of(String key);

    void clear();

    HashMap<String, Object> retrieveEvent(String name, Object context);
}
