package internal.common.text.format;

import android.util.Log;

/** Stands for the DP content SDK's message builder: starts and joins log texts, and logs a text with a flag. */
public final class MessageFormatter {
    public static StringBuilder startMessage(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder joinMessage(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static void appendAndLog(StringBuilder builder, boolean flag, String tag, Throwable error) {
        Log.d(tag, builder.append(flag).toString(), error);
    }
}
