package sdk.AdParam.common.ViewHelper;

/** Stands for the DP content SDK's time helper: the current time in the given unit of milliseconds, as text. */
public final class MessageFormatter {
    public static String getCachedString(String key, long unitMillis) {
        return String.valueOf(System.currentTimeMillis() / unitMillis);
    }
}
