package base.settingsStore.AppCore.core.common.utils;

/** Splits a count of seconds for display. */
public class CountFormatter {

    /** The whole minutes and the seconds left over, in that order. */
    public static long[] toMinutesSeconds(long seconds) {
        return new long[]{seconds / 60, seconds % 60};
    }
}
