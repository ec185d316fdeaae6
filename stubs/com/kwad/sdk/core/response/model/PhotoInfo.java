package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonConvertible;

/** Stands for the Kuaishou SDK's photo model; only its wallpaper part is read here. */
public class PhotoInfo implements JsonConvertible {
    /** Whether the photo is a wallpaper. */
    public static class WallpaperInfo implements JsonConvertible {
        public boolean isWallpaperPhoto;
    }
}
