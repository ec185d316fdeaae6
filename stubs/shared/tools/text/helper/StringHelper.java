package shared.tools.text.helper;

import android.util.Log;

/** Stands for the DP content SDK's message helpers: builds a message and writes it to the Android log. */
public final class StringHelper {
    public static StringBuilder builder(String start, int value, String separator) {
        return new StringBuilder(start).append(value).append(separator);
    }

    public static void appendAndLog(String text, StringBuilder builder, String tag, Throwable error) {
        Log.e(tag, builder.append(text).toString(), error);
    }
}
