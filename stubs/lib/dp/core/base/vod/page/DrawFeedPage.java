package lib.dp.core.base.vod.page;

/** Stands for the DP content SDK's player view config: the callback of the page item the player shows. */
public class DrawFeedPage {
    public ItemSelectedCallback itemSelectedCallback;

    /** Hears the page's item selection. */
    public interface ItemSelectedCallback {
    }
}
