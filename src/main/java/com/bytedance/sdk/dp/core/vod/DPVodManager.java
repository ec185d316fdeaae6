/*
 * Wraps the TTVideoEngine video SDK: it starts the engine once, preloads and cancels videos,
 * reports cache size and builds configured players. Loading the class runs initVodLicense through
 * the static block. Every entry point that needs the engine (preload, newPlayer) first calls
 * getInstance().initVideo(). Static sHasInit is checked and set inside the synchronized initVideo,
 * so the setup runs at most once per process. PhotoIds carries either a urlList or a videoJson.
 * Preload, cancel and cache lookups check urlList first and fall back to the JSON model.
 */
package com.bytedance.sdk.dp.core.vod;

import sdk.dp.shared.internal.core.boot.task.BootTask;
import sdk.dp.shared.internal.core.common.AppContextHolder;
import sdk.dp.shared.internal.core.config.ErrorThrower;
import sdk.dp.shared.internal.core.feed.FeedCache;
import sdk.dp.shared.internal.core.license.LicenseManager;
import sdk.dp.shared.internal.core.model.PhotoIds;
import sdk.dp.shared.internal.core.model.VideoJson;
import sdk.dp.shared.internal.core.model.VideoUrl;
import sdk.dp.shared.internal.core.model.VideoUrlList;
import sdk.dp.shared.internal.core.net.onEmptyState;
import sdk.dp.shared.internal.core.player.AppNotifyAdapter;
import sdk.dp.shared.internal.core.ui.CleanupPresenter;
import sdk.dp.shared.internal.core.ui.GuideHolder;
import sdk.dp.shared.internal.core.utils.CountFormatter;
import sdk.dp.shared.internal.core.utils.DebugLog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.ss.ttvideoengine.PreloaderVideoModelItem;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.log.VideoEventListener;
import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.model.VideoRef;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

@Keep
public class DPVodManager implements AppNotifyAdapter {
    private static final String TAG = "DPVodManager";
    /**
     * Static, so it covers the whole process rather than one instance. initVideo sets it only
     * after all its steps have run.
     */
    private static AtomicBoolean sHasInit = new AtomicBoolean(false);
    private static DPVodManager sInstance;

    static {
        // Runs once when the class is first initialized, before any static method or getInstance
        // call on this class can finish.
        initVodLicense();
    }

    public interface PreloadCallback {
    }

    /**
     * Double-checked lazy creation: the null test outside the lock skips synchronization once the
     * instance exists, and the inner test stops a second thread that waited on the lock from
     * creating another one.
     */
    public static DPVodManager getInstance() {
        if (sInstance == null) {
            synchronized (DPVodManager.class) {
                if (sInstance == null) {
                    sInstance = new DPVodManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Installs an empty license listener, forces GuideHolder to initialize, schedules
     * CleanupPresenter and runs BootTask. Being public, a second call posts another delayed
     * CleanupPresenter and runs BootTask again.
     */
    public static void initVodLicense() {
        LicenseManager.LicenseListener listener = new LicenseManager.LicenseListener() {
        };
        LicenseManager.getInstance().listener = listener;
        // 读取静态实例以触发其初始化
        GuideHolder holder = GuideHolder.INSTANCE;
        // The handler is bound to the main looper, so CleanupPresenter runs on the UI thread 3 *
        // 1000 = 3000 ms later, whichever thread called this.
        new Handler(Looper.getMainLooper()).postDelayed(new CleanupPresenter(), 3 * 1000);
        BootTask.INSTANCE.run();
    }

    @Override
    public synchronized void initVideo() {
        if (sHasInit.get()) {
            return;
        }
        if (ErrorThrower.debug) {
            TTVideoEngineLog.turnOn(1, 1);
        }



        try {
            // App identity for the engine: appId and debug come from ErrorThrower, name and
            // version from CountFormatter, and the channel is fixed.
            HashMap<String, Object> map = new HashMap<>();
            map.put("appid", ErrorThrower.appId);
            map.put("appname", CountFormatter.getAppName());
            map.put("appchannel", "default_channel");
            map.put("appversion", CountFormatter.getAppVersion());
            TTVideoEngine.setAppInfo(AppContextHolder.context, map);
        } catch (Throwable e) {
            DebugLog.e(TAG, "DPVod init error1: ", e);
        }
        // If getCacheDir or any setter throws, the remaining settings and startDataLoader are
        // skipped, while the listener below is still registered.
        try {
            //设置缓存文件路径
            TTVideoEngine.setStringValue(
                    0,
                    AppContextHolder.getCacheDir(AppContextHolder.context, "vod").getAbsolutePath());
            TTVideoEngine.setIntValue(
                    1, 200 * 1024 * 1024);
            TTVideoEngine.setIntValue(3, 151000);
            TTVideoEngine.setIntValue(2, 151000);
            TTVideoEngine.startDataLoader(AppContextHolder.context);
        } catch (Throwable e) {
            DebugLog.e(TAG, "DPVod init error2", e);
        }

        // 监听视频播放事件
        VideoEventManager.instance.setListener(new VideoEventListener() {
            @Override
            public void onEvent() {
                VideoEventManager.instance.popAllEvents();
            }

            @Override
            public void onEventV2(String s) {
                // no ops
            }
        });

        // Set last, so a caller that waited on the lock sees a finished setup.
        sHasInit.set(true);
        DebugLog.d(TAG, "DPVod init success", null);
    }

    /**
     * 取消某个预加载
     *
     * @param fileHash
     */
    public static void cancelPreload(String fileHash) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the engine.
        if (TextUtils.isEmpty(fileHash)) {
            return;
        }
        TTVideoEngine.cancelPreloadTask(fileHash);
    }

    /**
     * 取消全部预加载
     */
    public static void cancelAllPreload() {
        TTVideoEngine.cancelAllPreloadTasks();
    }

    /**
     * 预加载
     *
     * @param vid      视频ID
     * @param videoId  视频ID
     * @param fileHash 视频Hash
     * @param time     预加载时长
     */
    public static void preload(String vid, String videoId, String fileHash, long time) {
        // Makes sure the engine is set up before the task is queued. Unlike the PhotoIds overload,
        // it passes the arguments through without checking them.
        DPVodManager.getInstance().initVideo();
        TTVideoEngine.addTask(
                vid,
                videoId,
                fileHash,
                time);
    }

    /**
     * Mirrors the two branches of preload(PhotoIds, long, PreloadCallback): urlList wins over
     * videoJson, and only one branch runs.
     */
    public static void cancelPreload(PhotoIds photoIds) {
        if (photoIds == null) {
            return;
        }
        if (photoIds.urlList != null) {
            try {
                VideoUrlList urlList = photoIds.urlList;
                // The first URL's vid is the cancel key. An empty or null list throws, and the
                // catch swallows it.
                TTVideoEngine.cancelPreloadTask(urlList.urls.get(0).vid);
            } catch (Throwable ignore) {
                // no ops
            }
        } else if (photoIds.videoJson != null) {
            try {
                JSONObject data = photoIds.videoJson.json;
                if (data != null) {
                    // Walks video_list, then video_1, then file_hash. A missing level stops the
                    // walk quietly instead of throwing.
                    JSONObject videoList = AppContextHolder.getJsonObject(data, "video_list");
                    if (videoList != null) {
                        JSONObject video1 = AppContextHolder.getJsonObject(videoList, "video_1");
                        if (video1 != null) {
                            // Goes through the String overload, so an empty or absent hash is
                            // ignored there.
                            String fileHash = AppContextHolder.getString(video1, "file_hash");
                            cancelPreload(fileHash);
                        }
                    }
                }
            } catch (Throwable ignore) {
                // no ops
            }
        }
    }

    public static void preload(PhotoIds photoIds, long dur) {
        preload(photoIds, dur, null);
    }

    public static void preload(PhotoIds photoIds, long preloadDur, PreloadCallback callback) {
        // A null input or a duration of 0 or less returns before initVideo, so such a call never
        // starts the engine.
        if (photoIds == null || preloadDur <= 0) {
            return;
        }
        DPVodManager.getInstance().initVideo();
        try {
            if (photoIds.urlList != null) {
                VideoUrlList urlList = photoIds.urlList;
                VideoUrl url = urlList.urls.get(0);
                // In this branch the task is queued with the first URL's vid and fileHash and no
                // listener, so the callback is never used.
                TTVideoEngine.addTask(url.vid, photoIds.videoId, url.fileHash, preloadDur);
            } else if (photoIds.videoJson != null) {
                final VideoModel vm = convert2VM(photoIds);
                // A JSON that VideoRef cannot parse yields null here, and the preload is dropped
                // without notice.
                if (vm == null) {
                    return;
                }
                final PreloaderVideoModelItem item =
                        new PreloaderVideoModelItem(
                                vm,
                                Resolution.SuperHigh,
                                preloadDur,             //加载时长
                                false);

                // 预下载视频信息回调
                item.setCallBackListener(new IPreLoaderItemCallBackListener() {
                    @Override
                    public void preloadItemInfo(PreLoaderItemCallBackInfo info) {
                        VideoModel vm = info.fetchVideoModel;
                        int status = info.getKey();
                        DebugLog.d(TAG, "preload status: " + status + "， " + (vm == null ? "VMNULL" : vm.getJsonInfo()), null);
                        switch (status) {
                            case 3:
                                DebugLog.d(TAG, "preload failed", null);
                                if (callback != null) {
                                    FeedCache.FeedCacheListener listener =
                                            (FeedCache.FeedCacheListener) callback;
                                }
                                break;
                            case 2:
                                DebugLog.d(TAG, "preload success", null);
                                DataLoaderHelper.DataLoaderTaskProgressInfo dataLoaderTaskProgressInfo =
                                        info.preloadDataInfo;
                                if (dataLoaderTaskProgressInfo != null) {
                                    String key = dataLoaderTaskProgressInfo.mKey;
                                    String videoId = dataLoaderTaskProgressInfo.mVideoId;
                                    String localFilePath = dataLoaderTaskProgressInfo.mLocalFilePath;
                                    long size = dataLoaderTaskProgressInfo.mMediaSize;
                                    long cacheSizeFromZero =
                                            dataLoaderTaskProgressInfo.mCacheSizeFromZero;
                                    DebugLog.d(
                                            TAG,
                                            "preload success2: "
                                                    + videoId
                                                    + ", "
                                                    + key
                                                    + ", "
                                                    + localFilePath
                                                    + ", "
                                                    + size
                                                    + ", "
                                                    + cacheSizeFromZero
                                                    + ", ",
                                            null);

                                }
                                // Only a success with a non-null callback records the item. The
                                // cast requires the callback object to be a
                                // FeedCache.FeedCacheListener at runtime.
                                if (callback != null) {
                                    incVideoPreloaded(
                                            photoIds,
                                            (FeedCache.FeedCacheListener) callback);
                                }
                                break;
                            case 4:
                                // Here vm is the model the engine fetched, not the one built by
                                // convert2VM. Without it no resolution can be chosen.
                                if (vm == null) {
                                    return;
                                }
                                // findDefaultResolution picks a resolution from the fetched model,
                                // given SuperHigh as the preferred one, and stores it in the
                                // queued item's mResolution.
                                item.mResolution =
                                        TTVideoEngine.findDefaultResolution(
                                                info.fetchVideoModel,
                                                Resolution.SuperHigh);
                                break;
                            case 5:
                                DebugLog.d(TAG, "preload canceled", null);
                                if (callback != null) {
                                    FeedCache.FeedCacheListener listener =
                                            (FeedCache.FeedCacheListener) callback;
                                }
                                break;
                            default:
                        }
                    }
                });

                // The listener is attached before the item is queued, so no status change can
                // arrive first.
                TTVideoEngine.addTask(item);
            }
        } catch (Throwable ignore) {
            // no ops
        }
    }

    /**
     * Only the JSON form can become a VideoModel, so a PhotoIds holding just a urlList gives null.
     */
    public static VideoModel convert2VM(PhotoIds photoIds) {
        if (photoIds.videoJson != null) {
            return convert2VM(photoIds.videoJson);
        }
        return null;
    }

    /**
     * Any parse failure in extractFields, including a null videoJson or json, is logged and turns
     * into a null return rather than an exception.
     */
    public static VideoModel convert2VM(VideoJson videoJson) {
        try {
            VideoRef videoRef = new VideoRef();
            videoRef.extractFields(videoJson.json);
            VideoModel vm = new VideoModel();
            vm.setVideoRef(videoRef);
            return vm;
        } catch (Throwable e) {
            DebugLog.d(TAG, "convert2VM error: ", e);
        }
        return null;
    }

    /**
     * Returns 0 for a null input, a missing videoJson, a failed conversion or any engine error.
     * Otherwise it returns the engine's cached byte count for the SuperHigh resolution.
     */
    public static long getCacheSize(PhotoIds photoIds) {
        long cacheSize = 0;
        try {
            if (photoIds == null) {
                return cacheSize;
            }
            if (photoIds.videoJson == null) {
                return cacheSize;
            }
            VideoModel vm = convert2VM(photoIds);
            if (vm == null) {
                return 0;
            }
            cacheSize = TTVideoEngine.getCacheFileSize(vm, Resolution.SuperHigh);
        } catch (Throwable ignore) {
            // no ops
        }
        return cacheSize;
    }

    /**
     * Every call builds a new, separate engine, so callers own and release their players. Setup
     * runs first so the data loader settings are in place.
     */
    public static TTVideoEngine newPlayer() {
        DPVodManager.getInstance().initVideo();
        TTVideoEngine player;
        player = new TTVideoEngine(AppContextHolder.context, 0);

        player.configResolution(Resolution.SuperHigh);
        // 播放器内核选项
        player.setIntOption(4, 2);
        player.setIntOption(7, 1);
        player.setIntOption(216, 1);
        player.setIntOption(204, 1);
        //设置播放循环
        player.setLooping(true);
        player.setIntOption(160, 1);
        player.setIntOption(21, 1);
        //注册网络库
        player.setNetworkClient(new onEmptyState());
        //添加SubTag参数
        player.setSubTag("feedcoop");

        return player;
    }

    /**
     * Adds the preloaded item to the listener's FeedCache unless an entry with the same groupId is
     * already present. requireNonNull throws here, inside the engine callback, if the listener has
     * no cache.
     */
    private static void incVideoPreloaded(PhotoIds photoIds, FeedCache.FeedCacheListener cacheListener)
    {
        FeedCache cache = cacheListener.feedCache;
        Objects.requireNonNull(cache);
        boolean exist = false;
        if (photoIds != null) {
            // A linear scan over photoIdsCache that skips null entries and stops at the first
            // groupId match.
            for (PhotoIds item : cache.photoIdsCache) {
                if (item != null && item.groupId == photoIds.groupId) {
                    exist = true;
                    break;
                }
            }
        }
        if (!exist) {
            // Reached only when no match was found, so repeated success callbacks for one group
            // add it once.
            cache.photoIdsCache.add(photoIds);
            DebugLog.d("DrawPreload2", "preload cache success , group id = " + photoIds.groupId, null);
        }
    }
}
