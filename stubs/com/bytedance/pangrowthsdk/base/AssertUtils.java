package com.bytedance.pangrowthsdk.base;

/** Stands for the growth SDK's parameter checks (not served): a failed check throws its message. */
public class AssertUtils {

    public static void assertParams(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertHelper(boolean missing, String message) {
        if (missing) {
            throw new IllegalArgumentException(message);
        }
    }
}
