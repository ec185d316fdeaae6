package internal.content.sdk.dp.core.common;

import internal.content.sdk.dp.core.settings.SettingManager;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/** Stands for the DP content SDK's common helpers: JSON reads, the scene's draw category and the API data cipher (AES). */
public final class CommonUtils {
    public static JSONObject parseJson(String text) {
        try {
            return new JSONObject(text);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String optString(JSONObject json, String key, String fallback) {
        return json == null || !json.has(key) ? fallback : json.optString(key, fallback);
    }

    public static int optInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key, 0);
    }

    public static Object optValue(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }

    /** The draw category that the settings give a scene; null when none does (no settings are loaded). */
    public static String getDrawCategory(String scene) {
        Map<String, String> categories = SettingManager.getInstance().sceneDrawCategories;
        return scene == null || categories == null ? null : categories.get(scene);
    }

    public static byte[] encrypt(String text, byte[] key) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decrypt(byte[] data, byte[] key) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }
}
