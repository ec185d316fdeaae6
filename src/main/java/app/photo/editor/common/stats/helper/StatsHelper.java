package app.photo.editor.common.stats.helper;

/**
 * The photo editor's stats helper: its one instance, made on first use, before the editor's events
 * are sent.
 */
public final class StatsHelper {

    private static volatile StatsHelper instance;

    private StatsHelper() {
    }

    /** The helper's instance, made the first time it is asked for. */
    public static StatsHelper prepare() {
        if (instance == null) {
            synchronized (StatsHelper.class) {
                if (instance == null) {
                    instance = new StatsHelper();
                }
            }
        }
        return instance;
    }
}
