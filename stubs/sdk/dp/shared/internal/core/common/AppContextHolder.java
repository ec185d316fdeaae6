package sdk.dp.shared.internal.core.common;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

/** Stands for the DP content SDK's context holder of its video part: the context the SDK was started with, its cache folders and JSON reads. */
public final class AppContextHolder {
    public static Context context;

    public static File getCacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? null : json.optString(key, null);
    }
}
