package common.AdParam.support.ViewHelper;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's JSON helper: an int read with a default written as text. */
public class MessageFormatter {
    public static int optWithDefault(String defaultValue, JSONObject json, String key) {
        return json.optInt(key, Integer.parseInt(defaultValue));
    }
}
