/*
 * Reads and writes the personalRec value of the AbConfig singleton, with true mapped to 1 and
 * false to 0.
 */
package com.bytedance.sdk.dp;

import internal.dp.sdk.core.module.settings.AbConfig;

public class DPUpdate {

    public static boolean getPersonRec() {
        // Only a stored 1 counts as on; any other value, such as 2 or -1, reads as false.
        return AbConfig.getInstance().values.personalRec == 1;
    }

    public static void setPersonalRec(boolean on) {
        final int value = on ? 1 : 0;
        AbConfig.getInstance().setPersonalRec(value);
    }
}
