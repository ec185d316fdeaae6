/*
 * Maps the one isWallpaperPhoto flag of PhotoInfo.WallpaperInfo to and from a JSONObject.
 */
package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonConvertible;
import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonPutter;

import org.json.JSONObject;

public class WallpaperInfoHolder implements JsonHolder<PhotoInfo.WallpaperInfo> {
    @Override
    public void parseJson(PhotoInfo.WallpaperInfo wallpaperInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is missing, and it also accepts the strings "true"
        // and "false", so {"isWallpaperPhoto":"true"} sets the flag.
        wallpaperInfo.isWallpaperPhoto = jSONObject.optBoolean("isWallpaperPhoto");
    }

    public JSONObject toJson(JsonConvertible model) {
        return this.toJson((PhotoInfo.WallpaperInfo) model);
    }

    /**
     * Passing null makes the two-argument toJson below create a new object.
     */
    public JSONObject toJson(PhotoInfo.WallpaperInfo wallpaperInfo) {
        return this.toJson(wallpaperInfo, null);
    }

    @Override
    public JSONObject toJson(PhotoInfo.WallpaperInfo wallpaperInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonPutter.putValue(jSONObject, "isWallpaperPhoto", wallpaperInfo.isWallpaperPhoto);
        return jSONObject;
    }
}
