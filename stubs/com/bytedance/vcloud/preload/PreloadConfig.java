package com.bytedance.vcloud.preload;

/** Stands for the vcloud preloader's config (handed to the native loader as it is; no members are called). */
public class PreloadConfig {
}
