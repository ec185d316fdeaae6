package sdk.feed.video.internal.DrawFeedPage.model;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Stands for the DP content SDK's feed item as its feed parse fills it (the title, group id,
 * category, cell type and video flag are its bases'): ids, texts, counts, media, ad fields and child items.
 */
public class FeedItemInfo extends internal.content.sdk.dp.core.model.Feed {
    public JSONObject rawJson;
    public String requestId;
    public Long itemId;
    public String videoId;
    public int groupSource;
    public String tag;
    public String source;
    public String articleUrl;
    public long publishTime;
    public long behotTime;
    public int shareCount;
    public int videoWatchCount;
    public int videoDuration;
    public String label;
    public int diggCount;
    public int commentCount;
    public String commentUrl;
    public int coverMode;
    public int category;
    public String firstFramePoster;
    public boolean isStick;
    public String extra;
    public String searchSuggestWord;
    public String searchUrl;
    public ArrayList<CoverImage> coverImageList;
    public ArrayList<FilterWord> filterWords;
    public UserInfo userInfo;
    public VideoDetail videoDetail;
    public VideoModel2 videoModel;
    public MusicInfo music;
    public RingInfo ring;
    public String adId;
    public String cid;
    public String adm;
    public float rankScore;
    public int adType;
    public ArrayList<FeedItemInfo> childItems;
    public JSONObject liveRoom;
    public String enterFromMerge;
    public String enterMethod;
}
