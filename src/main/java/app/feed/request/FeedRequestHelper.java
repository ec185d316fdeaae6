/*
 * Builds the query parameters for a feed request and turns the feed response JSON into FeedList
 * and FeedItemInfo objects. buildFeedParams merges signing values, the account token, device
 * identifiers, screen metrics and fields of the onEmptyState request into one string map, and adds
 * the optional keys only when their request field is set. parseFeedResponse delegates to
 * parseFeedList, which walks the response's "data" array and hands each object to parseFeedItem.
 * parseFeedItem recurses into an item's own "data" array to build child items. The only shared
 * state written here is DeviceInfo2.imei and DeviceInfo2.imsi, cached on a request that is allowed
 * to read phone state.
 */
package app.feed.request;

import sdk.AdParam.common.ViewHelper.MessageFormatter;
import sdk.feed.video.internal.DrawFeedPage.companion.AbConfig;
import sdk.feed.video.internal.DrawFeedPage.FeedItemHolder.AppContextHolder;
import sdk.feed.video.internal.DrawFeedPage.util.CountFormatter;
import sdk.feed.video.internal.DrawFeedPage.util.DensityUtils;
import sdk.feed.video.internal.DrawFeedPage.util.DeviceInfo2;
import sdk.feed.video.internal.DrawFeedPage.util.SignatureUtils;
import sdk.feed.video.internal.DrawFeedPage.model.CoverImage;
import sdk.feed.video.internal.DrawFeedPage.model.FeedItemInfo;
import sdk.feed.video.internal.DrawFeedPage.model.FilterWord;
import sdk.feed.video.internal.DrawFeedPage.model.MusicInfo;
import sdk.feed.video.internal.DrawFeedPage.model.RingInfo;
import sdk.feed.video.internal.DrawFeedPage.model.UserInfo;
import sdk.feed.video.internal.DrawFeedPage.model.VideoDetail;
import sdk.feed.video.internal.DrawFeedPage.model.VideoModel2;
import sdk.feed.video.internal.DrawFeedPage.model.VideoUrl;
import sdk.feed.video.internal.DrawFeedPage.response.FeedList;
import sdk.feed.video.internal.DrawFeedPage.config.AccountManager;
import sdk.feed.video.internal.DrawFeedPage.config.AppConfig;
import sdk.feed.video.internal.DrawFeedPage.config.ConfigKeys;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedRequestHelper {
    /**
     * Bound to the main thread's Looper, so any Runnable posted through it runs on the UI thread,
     * whichever thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns a raw HashMap whose values are all strings. loadMoreType 2 is the only value tested;
     * it enables the personalRec and paging keys. schemeMap is read only for its "end_type" entry
     * and may be null. Later puts overwrite earlier ones under the same key, so the order of the
     * blocks below matters.
     */
    public static Map<String, String> buildFeedParams(onEmptyState feedRequest, int loadMoreType, Map<String, Object> schemeMap) {
        HashMap map = new HashMap();
        String str = DeviceInfo2.getUuid();
        String generateNonce = SignatureUtils.generateNonce();
        // The nonce and timestamp signed here are the same strings sent as "nonce" and
        // "timestamp", so all three values must come from this one call.
        String string = MessageFormatter.getCachedString(ConfigKeys.TIMESTAMP_KEY, 1000L);
        String access_token = SignatureUtils.sign(generateNonce, AppConfig.SIGNATURE_KEY, string);
        // This account token is separate from the signature. The "signature" entry holds the
        // signed value, and the "access_token" entry holds the account token.
        String access_token2 = AccountManager.getInstance().getAccessToken();
        map.put("need_video_model", "1");
        map.put("sdk_version", "2.9.1.8");
        map.put("vod_version", AppContextHolder.getVodVersion());
        map.put("signature", access_token);
        map.put("timestamp", string);
        map.put("nonce", generateNonce);
        map.put("partner", AppConfig.PARTNER);
        map.put("access_token", access_token2);
        map.put("category", feedRequest.category);
        String imei;
        // When phone-state access is not allowed, the IMEI comes from AppConfig and the device is
        // never queried.
        if (!AppConfig.getInstance().isCanUsePhoneState()) {
            imei = AppConfig.getInstance().getImei();
        } else {
            // Read the device ids once and cache them for later requests
            if (TextUtils.isEmpty(DeviceInfo2.imei)) {
                // The cache check only tests for emptiness. A read that throws, or that returns
                // null or empty, leaves it empty, so the next request tries again. Any Throwable,
                // such as a SecurityException when the permission is missing, is swallowed, and
                // the request goes on with whatever DeviceInfo2.imei holds.
                try {
                    // "phone" is the value of Context.TELEPHONY_SERVICE, so this cast matches the
                    // service returned.
                    TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.appContext.getSystemService("phone");
                    if (telephonyManager != null) {
                        DeviceInfo2.imei = telephonyManager.getDeviceId();
                        DeviceInfo2.imsi = telephonyManager.getSubscriberId();
                    }
                } catch (Throwable ignored) {
                }
            }
            // Both branches end with imei possibly null or empty, and it is still put into the map
            // under "imei".
            imei = DeviceInfo2.imei;
        }
        map.put("imei", imei);
        map.put("dt", DeviceInfo2.getDt());
        map.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
        map.put("ac", AppContextHolder.getAccessType(AppContextHolder.appContext));
        map.put("uuid", str);
        map.put("oaid", DeviceInfo2.getOaid());
        map.put("openudid", DeviceInfo2.getOpenUdid());
        map.put("imsi", DeviceInfo2.getImsi());
        map.put("type", String.valueOf(DeviceInfo2.getNetworkType(AppContextHolder.appContext)));
        map.put("os", "Android");
        map.put("os_version", DeviceInfo2.getOsVersion());
        map.put("device_brand", DeviceInfo2.getDeviceBrand());
        map.put("clientVersion", CountFormatter.getClientVersion());
        map.put("urge_stay", feedRequest.urgeStay);
        DensityUtils.init(AppContextHolder.appContext);
        int i = DensityUtils.screenWidth;
        DensityUtils.init(AppContextHolder.appContext);
        // Formats the size as width*height, for example a screen 1080 wide and 2340 high gives
        // "1080*2340". The width was read before the second init call.
        map.put("resolution", String.format(Locale.getDefault(), "%d*%d", Integer.valueOf(i), Integer.valueOf(DensityUtils.screenHeight)));
        map.put("allow_stick", "1");
        if (!TextUtils.isEmpty(feedRequest.scene)) {
            map.put("scene", feedRequest.scene);
        }
        if (!TextUtils.isEmpty(feedRequest.groupIds)) {
            map.put("group_ids", feedRequest.groupIds);
        }
        map.put("is_teenager", AppConfig.getInstance().isTeenagerMode() ? "1" : "0");
        // A preload request also fixes custom_count at "1".
        if (feedRequest.isPreload) {
            map.put("is_preload", "1");
            map.put("custom_count", "1");
        }
        if (!TextUtils.isEmpty(feedRequest.requestType)) {
            map.put("request_type", feedRequest.requestType);
        }
        if (!TextUtils.isEmpty(feedRequest.unionAdReq)) {
            map.put("union_ad_req", feedRequest.unionAdReq);
        }
        if (!TextUtils.isEmpty(feedRequest.interstitialAdReq)) {
            map.put("interstitial_ad_req", feedRequest.interstitialAdReq);
        }
        if (!TextUtils.isEmpty(feedRequest.postItInterstitialAdReq)) {
            map.put("post_it_interstitial_ad_req", feedRequest.postItInterstitialAdReq);
        }
        if (!TextUtils.isEmpty(feedRequest.preGids)) {
            map.put("pre_gids", feedRequest.preGids);
        }
        if (!TextUtils.isEmpty(feedRequest.skipAdUnion)) {
            map.put("skip_ad_union", feedRequest.skipAdUnion);
        }
        // Unlike most flags, is_cache_update is sent on every request, as "1" or "0".
        map.put("is_cache_update", feedRequest.isCacheUpdate ? "1" : "0");
        int i2 = feedRequest.featureMode;
        // featureValues is considered only when featureMode is not 1 and the category is one of
        // the two listed. The live-square category always gets "webcastonly". The draw-detail
        // category gets "webcastonly" for mode 2 and "webcast" for mode 3, and nothing for any
        // other mode. For example, mode 3 with the draw-detail category gives "webcast", while
        // mode 1 with either category adds nothing.
        if (i2 != 1 && ("hotsoon_video_detail_draw".equals(feedRequest.category) || "saas_live_square_sati".equals(feedRequest.category))) {
            if ("saas_live_square_sati".equals(feedRequest.category)) {
                map.put("featureValues", "webcastonly");
            } else if (i2 == 2) {
                map.put("featureValues", "webcastonly");
            } else if (i2 == 3) {
                map.put("featureValues", "webcast");
            }
        }
        // personalRec "0" goes out only on a loadMoreType 2 request while the A/B setting
        // personalRecMode is 0. Otherwise the key is absent.
        if (loadMoreType == 2 && AbConfig.getConfig().settings.personalRecMode == 0) {
            map.put("personalRec", String.valueOf(0));
        }
        // The profile feed overwrites the "category" put at the top, so this block must stay after
        // that put. The offset is sent one lower than stored: offset 1 is sent as "0".
        if (feedRequest.isProfileFeed) {
            map.put("visited_uid", feedRequest.visitedUid);
            map.put("offset", String.valueOf(feedRequest.offset - 1));
            map.put("direction", "0");
            map.put("category", "profile_short_video");
            map.put("format", "native");
        }
        // Paging details are sent only for a non-preload request with loadMoreType 2 that carries
        // refreshInfo. The "" + concatenation turns the numeric fields into strings.
        if (loadMoreType == 2 && !feedRequest.isPreload && feedRequest.refreshInfo != null) {
            map.put("page", "" + feedRequest.refreshInfo.page);
            map.put("refresh_request_id", feedRequest.refreshInfo.refreshRequestId);
            map.put("displayed_data_count", "" + feedRequest.refreshInfo.displayedDataCount);
            map.put("last_ads_pos", feedRequest.refreshInfo.lastAdsPos);
        }
        float f = feedRequest.screenWidth;
        // Both dimensions must be positive. They are converted from pixels to dp before sending,
        // so a zero or negative value in either one drops both keys.
        if (f > 0.0f && feedRequest.screenHeight > 0.0f) {
            map.put("screen_width", String.valueOf(DensityUtils.pxToDp(f)));
            map.put("screen_height", String.valueOf(DensityUtils.pxToDp(feedRequest.screenHeight)));
        }
        // article_level is sent only for the "video_text_chain" and "video_inner_push" scenes.
        if ("video_text_chain".equals(feedRequest.scene) || "video_inner_push".equals(feedRequest.scene)) {
            map.put("article_level", String.valueOf(feedRequest.articleLevel));
        }
        // is_outter is added only for non-profile feeds. It is 1 only when schemeMap is non-null
        // and its "end_type" equals "outside". A null map or any other end_type gives 0.
        if (!feedRequest.isProfileFeed) {
            if (schemeMap == null || !"outside".equals(schemeMap.get("end_type"))) {
                map.put("is_outter", String.valueOf(0));
            } else {
                map.put("is_outter", String.valueOf(1));
            }
        }
        long j = feedRequest.rootGid;
        // The impression count travels only together with a positive root gid, and it is sent even
        // when it is 0.
        if (j > 0) {
            map.put("root_gid", String.valueOf(j));
            map.put("impr_count_from_root_gid", String.valueOf(feedRequest.imprCountFromRootGid));
        }
        int i3 = feedRequest.sessionRefreshId;
        // A session_refresh_id of 0 or less is left out.
        if (i3 > 0) {
            map.put("session_refresh_id", String.valueOf(i3));
        }
        return map;
    }

    /**
     * Parses a feed response without keeping the raw "data" array on the result.
     */
    public static FeedList parseFeedResponse(JSONObject jSONObject) {
        return parseFeedList(false, jSONObject);
    }

    /**
     * When z is true, the raw "data" array is kept in rawData. hasMore defaults to true when
     * "has_more" is missing. items always starts as a new list, so a missing or empty "data" array
     * gives an empty list, never null.
     */
    public static FeedList parseFeedList(boolean z, JSONObject jSONObject) {
        int length;
        FeedList feedList = new FeedList();
        feedList.bindJson(jSONObject);
        feedList.hasMore = AppContextHolder.getBoolean(jSONObject, "has_more", true);
        feedList.items = new ArrayList<>();
        JSONArray jSONArray = AppContextHolder.getJSONArray(jSONObject, "data");
        if (z) {
            feedList.rawData = jSONArray;
        }
        if (jSONArray != null && (length = jSONArray.length()) > 0) {
            for (int i = 0; i < length; i++) {
                JSONObject itemJson = jSONArray.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so the item count can be lower
                // than the array length.
                if (itemJson == null) {
                    continue;
                }
                FeedItemInfo parseFeedItem = parseFeedItem(itemJson);
                // Each top-level item gets whatever requestId feedList holds after bindJson. Child
                // items built by the recursion in parseFeedItem are not given one.
                parseFeedItem.requestId = feedList.requestId;
                feedList.getItems().add(parseFeedItem);
            }
        }
        return feedList;
    }

    /**
     * Fields are copied from the item object one by one. Nested objects that are absent become
     * null fields, and the list fields are created lazily, so they stay null rather than empty
     * when nothing is added. The original object is kept in rawJson.
     */
    public static FeedItemInfo parseFeedItem(JSONObject jSONObject) {
        int length;
        FeedItemInfo feedItemInfo = new FeedItemInfo();
        feedItemInfo.rawJson = jSONObject;
        String string = AppContextHolder.getString(jSONObject, "group_id");
        String string2 = AppContextHolder.getString(jSONObject, "item_id");
        // The group id must parse as a long. Otherwise Long.valueOf throws, and the exception
        // leaves this method and parseFeedList too, with no catch on the way.
        feedItemInfo.groupId = Long.valueOf(string);
        try {
            // Any failure to parse item_id falls back to the group id. For example, item_id ""
            // with group_id "42" gives itemId 42.
            feedItemInfo.itemId = Long.valueOf(string2);
        } catch (Throwable unused) {
            feedItemInfo.itemId = feedItemInfo.groupId;
        }
        feedItemInfo.videoId = AppContextHolder.getString(jSONObject, "video_id");
        feedItemInfo.groupSource = AppContextHolder.getInt(jSONObject, "group_source");
        feedItemInfo.tag = AppContextHolder.getString(jSONObject, "tag");
        feedItemInfo.title = AppContextHolder.getString(jSONObject, "title");
        feedItemInfo.source = AppContextHolder.getString(jSONObject, "source");
        feedItemInfo.articleUrl = AppContextHolder.getString(jSONObject, "article_url");
        feedItemInfo.publishTime = AppContextHolder.getLong(jSONObject, "publish_time");
        feedItemInfo.behotTime = AppContextHolder.getLong(jSONObject, "behot_time");
        AppContextHolder.getString(jSONObject, "abstract");
        AppContextHolder.getString(jSONObject, "share_url");
        feedItemInfo.shareCount = AppContextHolder.getInt(jSONObject, "share_count");
        feedItemInfo.hasVideo = AppContextHolder.getBoolean(jSONObject, "has_video");
        feedItemInfo.videoWatchCount = AppContextHolder.getInt(jSONObject, "video_watch_count");
        feedItemInfo.videoDuration = AppContextHolder.getInt(jSONObject, "video_duration");
        AppContextHolder.getInt(jSONObject, "tip");
        feedItemInfo.label = AppContextHolder.getString(jSONObject, "label");
        feedItemInfo.diggCount = AppContextHolder.getInt(jSONObject, "digg_count");
        AppContextHolder.getInt(jSONObject, "bury_count");
        feedItemInfo.commentCount = AppContextHolder.getInt(jSONObject, "comment_count");
        feedItemInfo.commentUrl = AppContextHolder.getString(jSONObject, "comment_url");
        feedItemInfo.coverMode = AppContextHolder.getInt(jSONObject, "cover_mode");
        // Explicit defaults apply here: category 0, cell_type -1 and is_stick false when the keys
        // are missing.
        feedItemInfo.category = AppContextHolder.getInt(jSONObject, "category", 0);
        feedItemInfo.categoryName = AppContextHolder.getString(jSONObject, "category_name");
        feedItemInfo.firstFramePoster = AppContextHolder.getString(jSONObject, "first_frame_poster");
        feedItemInfo.cellType = AppContextHolder.getInt(jSONObject, "cell_type", -1);
        feedItemInfo.isStick = AppContextHolder.getBoolean(jSONObject, "is_stick", false);
        feedItemInfo.extra = AppContextHolder.getString(jSONObject, "extra");
        feedItemInfo.searchSuggestWord = AppContextHolder.getString(jSONObject, "search_suggest_word");
        feedItemInfo.searchUrl = AppContextHolder.getString(jSONObject, "search_url");
        JSONArray jSONArray = AppContextHolder.getJSONArray(jSONObject, "cover_image_list");
        if (jSONArray != null && (length = jSONArray.length()) > 0) {
            for (int i = 0; i < length; i++) {
                JSONObject coverJson = jSONArray.optJSONObject(i);
                // Empty cover entries are skipped
                if (coverJson != null && coverJson.length() > 0) {
                    CoverImage coverImage = new CoverImage();
                    coverImage.url = AppContextHolder.getString(coverJson, "url");
                    coverImage.uri = AppContextHolder.getString(coverJson, "uri");
                    coverImage.width = AppContextHolder.getInt(coverJson, "width");
                    coverImage.height = AppContextHolder.getInt(coverJson, "height");
                    JSONArray urlArray = AppContextHolder.getJSONArray(coverJson, "url_list");
                    if (urlArray != null) {
                        int urlCount = urlArray.length();
                        for (int j = 0; j < urlCount; j++) {
                            // Each url_list entry is expected to be an object with a "url" key.
                            // Empty URLs are dropped, and urlList stays null if none remain.
                            String url = AppContextHolder.getString(urlArray.optJSONObject(j), "url");
                            if (!TextUtils.isEmpty(url)) {
                                if (coverImage.urlList == null) {
                                    coverImage.urlList = new ArrayList<>();
                                }
                                coverImage.urlList.add(url);
                            }
                        }
                    }
                    if (feedItemInfo.coverImageList == null) {
                        feedItemInfo.coverImageList = new ArrayList<>();
                    }
                    feedItemInfo.coverImageList.add(coverImage);
                }
            }
        }
        JSONArray jSONArray2 = AppContextHolder.getJSONArray(jSONObject, "filter_words");
        if (jSONArray2 != null && (length = jSONArray2.length()) > 0) {
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject filterJson = jSONArray2.optJSONObject(i2);
                // Non-object entries are skipped, so filterWords stays null when the array holds
                // no objects.
                if (filterJson != null) {
                    FilterWord filterWord = new FilterWord();
                    AppContextHolder.getString(filterJson, "id");
                    AppContextHolder.getString(filterJson, "name");
                    AppContextHolder.getBoolean(filterJson, "is_selected");
                    if (feedItemInfo.filterWords == null) {
                        feedItemInfo.filterWords = new ArrayList<>();
                    }
                    feedItemInfo.filterWords.add(filterWord);
                }
            }
        }
        JSONObject userJson = AppContextHolder.getJSONObject(jSONObject, "user_info");
        // When an object is absent, the field is set to null explicitly. The video_detail,
        // video_model, music and ring blocks below follow the same pattern.
        if (userJson == null) {
            feedItemInfo.userInfo = null;
        } else {
            UserInfo userInfo = new UserInfo();
            userInfo.avatarUrl = AppContextHolder.getString(userJson, "avatar_url");
            AppContextHolder.getString(userJson, "description");
            AppContextHolder.getBoolean(userJson, "follow");
            AppContextHolder.getInt(userJson, "follower_count");
            userInfo.homePage = AppContextHolder.getString(userJson, "home_page");
            AppContextHolder.getLong(userJson, "media_id");
            userInfo.name = AppContextHolder.getString(userJson, "name");
            userInfo.userId = AppContextHolder.getString(userJson, "user_id");
            AppContextHolder.getBoolean(userJson, "user_verified");
            feedItemInfo.userInfo = userInfo;
        }
        JSONObject detailJson = AppContextHolder.getJSONObject(jSONObject, "video_detail");
        if (detailJson == null) {
            feedItemInfo.videoDetail = null;
        } else {
            VideoDetail videoDetail = new VideoDetail();
            AppContextHolder.getInt(detailJson, "status");
            AppContextHolder.getString(detailJson, "video_id");
            videoDetail.posterUrl = AppContextHolder.getString(detailJson, "poster_url");
            // The duration is read as a double, defaulting to 0, and narrowed to float.
            videoDetail.videoDuration = (float) AppContextHolder.getDouble(detailJson, "video_duration", 0.0d);
            JSONArray videoList = AppContextHolder.getJSONArray(detailJson, "video_list");
            if (videoList != null) {
                int videoCount = videoList.length();
                for (int j = 0; j < videoCount; j++) {
                    // Unlike the cover list, there is no null check on the entry, and a VideoUrl
                    // is added for every index of video_list.
                    JSONObject videoJson = videoList.optJSONObject(j);
                    VideoUrl videoUrl = new VideoUrl();
                    videoUrl.mainUrl = AppContextHolder.getString(videoJson, "main_url");
                    AppContextHolder.getString(videoJson, "backup_url_1");
                    videoUrl.fileHash = AppContextHolder.getString(videoJson, "file_hash");
                    AppContextHolder.getLong(videoJson, "size");
                    AppContextHolder.getLong(videoJson, "url_expire");
                    AppContextHolder.getString(videoJson, "definition");
                    AppContextHolder.getString(videoJson, "vtype");
                    AppContextHolder.getInt(videoJson, "bitrate");
                    AppContextHolder.getInt(videoJson, "vwidth");
                    AppContextHolder.getInt(videoJson, "vheight");
                    if (videoDetail.videoUrls == null) {
                        videoDetail.videoUrls = new ArrayList<>();
                    }
                    videoDetail.videoUrls.add(videoUrl);
                }
            }
            feedItemInfo.videoDetail = videoDetail;
        }
        JSONObject modelJson = AppContextHolder.getJSONObject(jSONObject, "video_model");
        if (modelJson == null) {
            feedItemInfo.videoModel = null;
        } else {
            VideoModel2 videoModel = new VideoModel2();
            // The whole video_model object is kept in rawJson. Only video_id and video_duration
            // are copied into fields.
            videoModel.rawJson = modelJson;
            AppContextHolder.getInt(modelJson, "status");
            AppContextHolder.getString(modelJson, "message");
            AppContextHolder.getBoolean(modelJson, "enable_ssl");
            videoModel.videoId = AppContextHolder.getString(modelJson, "video_id");
            videoModel.videoDuration = (float) AppContextHolder.getDouble(modelJson, "video_duration", 0.0d);
            AppContextHolder.getString(modelJson, "media_type");
            AppContextHolder.getString(modelJson, "fallback_api");
            AppContextHolder.getString(modelJson, "key_seed");
            feedItemInfo.videoModel = videoModel;
        }
        JSONObject jSONObject2 = AppContextHolder.getJSONObject(jSONObject, "music");
        if (jSONObject2 == null) {
            feedItemInfo.music = null;
        } else {
            // music_id must be numeric text. Long.valueOf throws otherwise, which aborts the whole
            // item and the list parse above it.
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.albumCover = AppContextHolder.getString(jSONObject2, "album_cover");
            AppContextHolder.getString(jSONObject2, "author");
            musicInfo.title = AppContextHolder.getString(jSONObject2, "title");
            // The parsed music id is not kept
            Long.valueOf(AppContextHolder.getString(jSONObject2, "music_id")).longValue();
            feedItemInfo.music = musicInfo;
        }
        // Only icon_link, title and title_link are stored on RingInfo. The "icon" value is read
        // but not stored.
        JSONObject jSONObject3 = AppContextHolder.getJSONObject(jSONObject, "ring");
        if (jSONObject3 == null) {
            feedItemInfo.ring = null;
        } else {
            RingInfo ringInfo = new RingInfo();
            AppContextHolder.getString(jSONObject3, "icon");
            ringInfo.iconLink = AppContextHolder.getString(jSONObject3, "icon_link");
            ringInfo.title = AppContextHolder.getString(jSONObject3, "title");
            ringInfo.titleLink = AppContextHolder.getString(jSONObject3, "title_link");
            feedItemInfo.ring = ringInfo;
        }
        // getStringOrDefault is given null, so missing ad fields stay null rather than becoming a
        // placeholder string.
        feedItemInfo.adId = AppContextHolder.getStringOrDefault(jSONObject, "ad_id", null);
        feedItemInfo.cid = AppContextHolder.getStringOrDefault(jSONObject, "cid", null);
        feedItemInfo.adm = AppContextHolder.getStringOrDefault(jSONObject, "adm", null);
        // A missing rank_score gives 0.0 narrowed to float, and a missing ad_type gives 0.
        feedItemInfo.rankScore = (float) AppContextHolder.getDouble(jSONObject, "rank_score", 0.0d);
        feedItemInfo.adType = AppContextHolder.getInt(jSONObject, "ad_type", 0);
        // Nested items use the same "data" key as the list level and are parsed by this same
        // method, so the recursion depth follows the JSON nesting. Each child is a complete
        // FeedItemInfo with its own lazily created lists.
        JSONArray jSONArray3 = AppContextHolder.getJSONArray(jSONObject, "data");
        if (jSONArray3 != null && (length = jSONArray3.length()) > 0) {
            for (int i3 = 0; i3 < length; i3++) {
                JSONObject optJSONObject = jSONArray3.optJSONObject(i3);
                if (optJSONObject != null) {
                    FeedItemInfo parseFeedItem = parseFeedItem(optJSONObject);
                    if (feedItemInfo.childItems == null) {
                        feedItemInfo.childItems = new ArrayList<>();
                    }
                    feedItemInfo.childItems.add(parseFeedItem);
                }
            }
        }
        // live_room is stored as the raw JSONObject, or null when it is absent, without being
        // parsed into a model.
        feedItemInfo.liveRoom = AppContextHolder.getJSONObject(jSONObject, "live_room");
        feedItemInfo.enterFromMerge = AppContextHolder.getStringOrDefault(jSONObject, "enter_from_merge", null);
        feedItemInfo.enterMethod = AppContextHolder.getStringOrDefault(jSONObject, "enter_method", null);
        return feedItemInfo;
    }
}
