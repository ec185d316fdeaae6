/*
 * Holds one feed request's values as public mutable fields with no logic, which callers set and
 * read directly. Any field left unset keeps the Java default: null for objects, false, or 0.
 */
package app.feed.request;

/**
 * One feed request's values, which FeedRequestHelper.buildFeedParams turns into query parameters.
 */
public class onEmptyState {
    public String category;
    public String urgeStay;
    public String scene;
    public String groupIds;
    public boolean isPreload;
    public String requestType;
    public String unionAdReq;
    public String interstitialAdReq;
    public String postItInterstitialAdReq;
    public String preGids;
    public String skipAdUnion;
    public boolean isCacheUpdate;
    public int featureMode;
    public boolean isProfileFeed;
    public String visitedUid;
    public int offset;
    /**
     * Stays null unless a caller sets it, so readers must allow for a request with no paging
     * state.
     */
    public RefreshInfo refreshInfo;
    public float screenWidth;
    public float screenHeight;
    public int articleLevel;
    public long rootGid;
    public int imprCountFromRootGid;
    public int sessionRefreshId;

    /** The paging state of a refresh. */
    public static class RefreshInfo {
        public int page;
        public String refreshRequestId;
        public int displayedDataCount;
        public String lastAdsPos;
    }
}
