package common.media.player.loader;

/** Stands for the vcloud preloader's library loader: whether libpreload has been loaded, and why it failed. */
public class AudioAdapter {
    public static boolean libraryLoaded = false;
    public static String loadError = null;
}
