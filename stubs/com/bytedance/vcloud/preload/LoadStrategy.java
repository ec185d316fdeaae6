package com.bytedance.vcloud.preload;

/** Stands for the vcloud preloader's load strategy (read from and handed to the native loader; no members are called). */
public class LoadStrategy {
}
