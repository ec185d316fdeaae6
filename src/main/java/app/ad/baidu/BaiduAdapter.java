/*
 * Routes ad requests from the AdProvider contract to five per-format helpers, choosing the helper
 * by the string from AppCore.getType(). The helpers are created in init, so init must run before
 * loadAD, openAD, clearTimeOutAd or closeAD, which would otherwise dereference null fields. Splash
 * and plaque loads are deferred on the main handler, while the other formats load at once.
 * loadAdSource configures only the message helper, and closeAD acts only on the message format.
 */
package app.ad.baidu;

import base.baidu.ad.PhotoIds;
import base.baidu.ad.DrawFeedPage;
import base.baidu.ad.ItemClickListener;
import base.baidu.ad.AudioAdapter;
import base.baidu.ad.AppNotifyAdapter;
import base.baidu.ad.SplashAdapter;
import base.platform.util.thread.handler.onEmptyState;
import base.platform.ad.api.AdProvider;
import base.platform.ad.api.AppCore;
import base.platform.ad.api.GuideView;
import base.platform.ad.api.OpenAdStatus;

import android.app.Activity;
import android.util.Log;

public class BaiduAdapter extends AdProvider {
    public static String TAG = "ad-baidu";
    /**
     * Each helper field is null until init and is assigned only there.
     */
    private SplashAdapter splashAd;
    private ItemClickListener plaqueAd;
    private PhotoIds rewardVideoAd;
    private DrawFeedPage fullScreenVideoAd;
    private AppNotifyAdapter msgAd;

    @Override
    public void checkAD(final AppCore iWrapAd) {
    }

    @Override
    public void clearTimeOutAd(AppCore iWrapAd) {
        // Only splash, plaque, plaqueVideo and video have a timeout hook; msg and any unknown type
        // fall to the default, where nothing happens.
        switch (iWrapAd.getType()) {
            case "splash":
                this.splashAd.clearTimeOutAd(iWrapAd);
                return;
            case "plaque":
                this.plaqueAd.clearTimeOutAd(iWrapAd);
                return;
            case "plaqueVideo":
                this.fullScreenVideoAd.clearTimeOutAd(iWrapAd);
                return;
            case "video":
                this.rewardVideoAd.clearTimeOutAd(iWrapAd);
                return;
            default:
                return;
        }
    }

    @Override
    public void closeAD(AppCore iWrapAd) {
        String type = iWrapAd.getType();
        // Message ads are the only format this method closes; any other type only logs that the
        // type is not supported.
        if (!type.equals("msg")) {
            Log.i("baidu", "没有该广告类型");
        } else {
            this.msgAd.closeMsg(iWrapAd);
        }
    }

    @Override // 广告sdk的名称
    public String getName() {
        return "baidu";
    }

    @Override // 百度sdk初始化
    public boolean init(Activity activity) {
        this.msgAd = new AppNotifyAdapter();
        this.splashAd = new SplashAdapter();
        this.plaqueAd = new ItemClickListener();
        this.rewardVideoAd = new PhotoIds();
        this.fullScreenVideoAd = new DrawFeedPage();
        // The helpers are built before the base init runs, and the method reports success
        // unconditionally.
        super.init(activity);
        return true;
    }

    @Override
    public void loadAD(final AppCore iWrapAd) {
        final String type = iWrapAd.getType();
        Log.i(TAG, "loadAD type " + type);
        switch (type) {
            case "plaque":
                // 2S后加载广告
                onEmptyState.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable fetches the helper through getPlaqueAd when it fires, not
                        // when it is posted, so it reads whatever the field holds at that moment.
                        BaiduAdapter.getPlaqueAd(BaiduAdapter.this).loadIntersitial(iWrapAd);
                    }
                }, 2000L);
                return;
            case "splash":
                // 2S后加载广告
                onEmptyState.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaiduAdapter.getSplashAd(BaiduAdapter.this).loadSplash(iWrapAd);
                    }
                }, 2000L);
                return;
            case "msg":
                this.msgAd.loadMsg(iWrapAd);
                return;
            case "video":
                this.rewardVideoAd.loadRewardVideo(iWrapAd);
                return;
            case "plaqueVideo":
                this.fullScreenVideoAd.loadFullScreenVideo(iWrapAd);
                return;
            default:
                // An unknown type is reported as a load failure on the wrapper itself, with empty
                // strings for the first three arguments.
                iWrapAd.reportLoadError("", "", "", "Vexora don't have this type Ad");
                return;
        }
    }

    @Override // 加载广告接口
    public void loadAdSource(GuideView guideView) {
        Log.i(TAG, "");
        // Only the message helper receives the app config; the other helpers get no configuration
        // through this method.
        this.msgAd.init(guideView.getAppConfig());
    }

    @Override // 广告打开
    public void openAD(final AppCore iWrapAd, final OpenAdStatus iOpenAdStatus) {
        String type = iWrapAd.getType();
        Log.i(TAG, "openAD type " + type);
        switch (type) {
            case "plaque":
                this.plaqueAd.openIntersitial(iWrapAd, iOpenAdStatus);
                return;
            case "splash":
                this.splashAd.openSplash(iWrapAd, iOpenAdStatus);
                return;
            case "msg":
                this.msgAd.openMsg(iWrapAd, iOpenAdStatus);
                return;
            case "video":
                // The two video formats are opened without the OpenAdStatus, unlike plaque, splash
                // and msg.
                this.rewardVideoAd.openRewardVideo(iWrapAd);
                return;
            case "plaqueVideo":
                this.fullScreenVideoAd.openFullScreenVideo(iWrapAd);
                return;
            default:
                // An unknown type reports an open error only while the wrapper is neither finished
                // nor canceled, so a request that has already ended gets no further error.
                if (!iWrapAd.isFinished && !iWrapAd.isCanceled) {
                    iWrapAd.reportOpenError("", "", "", "Vexora doesn't have this type Ad");
                }
                return;
        }
    }

    @Override // 是否后退
    public boolean onBackPressed() {
        return false;
    }

    public void openSplash(String str, String str2, String str3, String str4) {
        Log.i(TAG, "" + str);
        // Forwards str, str2 and str3 to the shared AudioAdapter instance obtained from
        // getInstance.
        AudioAdapter.getInstance().openSplash(str, str2, str3);
    }

    /**
     * These static accessors let the delayed runnables in loadAD reach the helper fields through
     * an explicit adapter reference.
     */
    public static SplashAdapter getSplashAd(BaiduAdapter aWrapper) {
        return aWrapper.splashAd;
    }

    public static ItemClickListener getPlaqueAd(BaiduAdapter aWrapper) {
        return aWrapper.plaqueAd;
    }
}
