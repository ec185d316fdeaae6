package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.BaseJsonModel;

/** Stands for the Kuaishou SDK's photo model; only its wallpaper part is read here, the other parts are named for the holder registry. */
public class PhotoInfo extends BaseJsonModel {
    public static class AuthorInfo extends BaseJsonModel {}

    public static class BaseInfo extends BaseJsonModel {}

    public static class CoverInfo extends BaseJsonModel {}

    public static class ProductInfo extends BaseJsonModel {
        public static class ProductDetail extends BaseJsonModel {}
    }

    public static class VideoInfo extends BaseJsonModel {}

    /** Whether the photo is a wallpaper. */
    public static class WallpaperInfo extends BaseJsonModel {
        public boolean isWallpaperPhoto;
    }
}
