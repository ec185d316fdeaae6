package internal.content.sdk.dp.core.util;

/** Stands for the DP content SDK's text helper: a null or empty text is empty. */
public final class TextHelper {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
