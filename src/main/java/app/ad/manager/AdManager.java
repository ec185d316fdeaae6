/*
 * AdManager is a single shared instance that keeps registered ad parameters keyed by integer id,
 * loaded native ad data under the same ids, and the ad views currently on screen. openAd looks up
 * the stored AdParam for the caller's id and merges the caller's values into it. It then either
 * builds a native view itself (types "yuans" and "natSplash", the "msg" open type, and msg
 * banners, plaques, splashes and icons) or hands the param to the AppContext platform whose name
 * matches. closeAD follows the same type split to close the matching view or delegate to that
 * platform. getContainer lazily adds per-activity FrameLayout containers that addAdView,
 * showBanner and hideBanner reuse. Once an open attempt gets past the data lookup, the native data
 * for that id is dropped, so a second open needs freshly loaded data.
 */
package app.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.nat.vm.ANat;

import com.qq.e.base.IInApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import plugin.data.NativeAdData;
import plugin.view.PlaqueViews;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.lifecycle2.ActivityTracker;
import app.ad.base.context.config.AppConfig;
import app.ad.base.core.notify.AppNotifyAdapter;
import app.ad.base.core.util.MainThread;
import app.ad.base.core.util.ScreenSize;
import app.ad.base.core.util.UiUtils;
import app.ad.sdk.nativead.BottomButtonMsgView;
import app.ad.sdk.nativead.BottomMsgCloseListener;
import app.ad.sdk.nativead.FullScreenMsgCloseListener;
import app.ad.sdk.nativead.FullScreenMsgView;
import app.ad.sdk.nativead.ImageBannerView;
import app.ad.sdk.nativead.MainPictureMsgCloseListener;
import app.ad.sdk.nativead.MainPictureMsgView;
import app.ad.sdk.nativead.ModelMsgCloseListener;
import app.ad.sdk.nativead.NativeAdDataImpl;
import app.ad.sdk.nativead.NativeAdView;
import app.ad.sdk.nativead.NativeBannerView;
import app.ad.sdk.nativead.NativeIconView;
import app.ad.sdk.nativead.NativeRender;
import app.ad.sdk.nativead.NativeSplashView;
import app.ad.sdk.nativead.NewMsgCloseListener;
import app.ad.sdk.nativead.NewMsgView;
import app.ad.sdk.nativead.NewNativePlaqueView;
import app.ad.sdk.nativead.RightBottomMsgCloseListener;
import app.ad.sdk.nativead.YuansAdView;
import app.ad.ui.res.R;
import app.feed.request.CoroutineUtils;

public final class AdManager extends AppNotifyAdapter {

    public static final List<String> adNames = new ArrayList<>();

    /**
     * Outer key is the activity's hashCode as text. The inner map goes from a container name to
     * its FrameLayout, and several names share one layout (for example "msg" and "yuans").
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> containerMap;

    /**
     * Starts null. The model-render branch of openAd passes it as the context of the YuansAdView
     * it builds.
     */
    public Application application;

    /**
     * Searched in list order by findPlatform with a case-insensitive name match, so the first
     * matching entry wins.
     */
    public List<AppContext> platforms;

    /**
     * Registry of ad parameters keyed by AdParam id. openAd, closeAD and findAdParam only look up
     * entries that already exist. releaseClosedParams prunes it once it holds more than 30
     * entries.
     */
    public ConcurrentHashMap<Integer, AdParam> adParams;

    /**
     * Loaded native ad data keyed by the owning param's id. getNativeData reads it, and openAd
     * removes the entry after an open attempt.
     */
    public SparseArray<NativeAdData> nativeDataArray;

    /**
     * Native views on screen for msg banners, plaques, splashes and icons, keyed by param id.
     * Close listeners and closeAD remove the entries.
     */
    public SparseArray<NativeAdView> nativeViews;

    /**
     * Stays -1 (the value of MATCH_PARENT) until getContainer sizes the banner container. It then
     * holds either half the long screen side or MATCH_PARENT.
     */
    public int bannerWidth;

    /**
     * Holds "yuans" views keyed by the caller's AdParam object rather than the stored one.
     * removeNativeView finds entries by position name, not by id.
     */
    public Map<AdParam, NativeAdView> viewsByParam;

    public boolean enabled;
    /**
     * Set to 1 by showBanner and to 0 by hideBanner before their UI work runs, so it reflects the
     * last request, not the layout's actual visibility.
     */
    public int bannerState;

    /**
     * Starts with empty registries, no application, an unsized banner and bannerState 1, so
     * banners count as shown until hideBanner runs.
     */
    public AdManager() {
        super();
        // 创建主线程 Handler，但不保存引用
        new Handler(Looper.getMainLooper());
        this.containerMap = new ConcurrentHashMap<>();
        this.application = null;
        this.platforms = new ArrayList<>();
        this.adParams = new ConcurrentHashMap<>();
        this.nativeDataArray = new SparseArray<>();
        this.nativeViews = new SparseArray<>();
        this.bannerWidth = -1;
        this.viewsByParam = new HashMap<>();
        this.enabled = true;
        this.bannerState = 1;
    }

    /**
     * Casts whatever AppNotifyAdapter.getInstance returns for AdManager.class. getInstance below
     * is only an alias for this.
     */
    public static AdManager getManager() {
        return (AdManager) AppNotifyAdapter.getInstance(AdManager.class);
    }

    public static AdManager getInstance() {
        return getManager();
    }

    /**
     * 关闭广告
     */
    public void closeAD(final AdParam adParam) {
        CoroutineUtils.debug("ad-manager", "closeAD   adParam = " + adParam);

        // Only ids already in adParams can be closed. For an unknown or negative id the method
        // returns before touching any view. The caller's params are merged into the stored param
        // first, so the later branches see the merged values.
        AdParam adParam1 = getAdParamById(adParam.getId());
        if (adParam1 != null){
            adParam1.updateParams(adParam.params);
        } else {
            return;
        }

        String platformName = adParam1.getPlatformName();
        AppContext appContext = this.findPlatform(platformName);
        // Any render view bound to this position is closed first, whatever the type and whether or
        // not the platform is found.
        NativeRender.getInstance().closeByPosition(adParam.getPositionName());

        CoroutineUtils.debug("ad-manager", "closeAD   platform : " + platformName + "  positionName = " + adParam.getPositionName() + " type = " + adParam.getType() + " openType = " + adParam.getOpenType());
        // For type "msg" with a tracked view, the view is closed and dropped without needing the
        // platform.
        if (adParam1.getType().equalsIgnoreCase("msg") && adParam1.getType().equalsIgnoreCase("msg")
                && nativeViews.get(adParam1.getId()) != null) {
            nativeViews.get(adParam1.getId()).closeAd();
            nativeViews.remove(adParam.getId());
        } else {
            if (appContext != null) {
                // Reached for type "msg" with no tracked view under this id. Both inner branches
                // check nativeViews again, so nothing is closed unless a view appears there.
                if (TextUtils.equals(adParam1.getType(), "msg")) {
                    if(TextUtils.equals(adParam1.getOpenType(), "plaque")) {
                        //插屏类型
                            if (nativeViews.get(adParam1.getId()) != null) {
                                nativeViews.get(adParam1.getId()).closeAd();
                            }
                    }else if (TextUtils.equals(adParam1.getOpenType(), "icon")) {
                        //悬浮小窗
                        if (nativeViews.get(adParam1.getId()) != null) {
                            nativeViews.get(adParam1.getId()).closeAd();
                        }
                    }
                }
                else if(TextUtils.equals(adParam1.getType(), "yuans")) {
                    // 原生广告
                    closeYuansAd(adParam.getPositionName());
                } else if(TextUtils.equals(adParam1.getType(), "natSplash")) {
                    // 原生 开屏广告
                    if (nativeViews.get(adParam1.getId()) != null) {
                        nativeViews.get(adParam1.getId()).closeAd();
                    }
                }
                else {
                    // Every other type is closed by the platform that owns it.
                    appContext.closeAD(adParam1);
                }
            } else {
                CoroutineUtils.info("ad-manager", "closeAD  not find this platform : " + platformName);
            }
            // Runs for every case of this outer branch, even when the platform was not found, so a
            // stale id entry is not left behind.
            nativeViews.remove(adParam.getId());
        }
    }

    /**
     * Scans linearly and removes only the first entry whose key has a matching position name,
     * returning that view, or null when none matches. Removing through the iterator avoids a
     * ConcurrentModificationException during the scan.
     */
    public final NativeAdView removeNativeView(String positionName) {
        NativeAdView closeView = null;
        Iterator<Map.Entry<AdParam, NativeAdView>> iterator = viewsByParam.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AdParam, NativeAdView> next = iterator.next();
            AdParam adParam = next.getKey();
            if (adParam != null && TextUtils.equals(adParam.getPositionName(), positionName)) {
                Log.i("SHLog", "adParam.getId() = " + adParam.getId());
                closeView = next.getValue();
                iterator.remove();
                return closeView;
            }
        }
        return closeView;
    }

    /**
     * @return 是否可以打开广告
     */
    public boolean openAd(AdParam adParam, AdListener appAdaptNative) {

        // Returns false when the id is unknown, when a "yuans" or "msg" open has no native data,
        // or when no platform matches. Every other path returns true, including subStyle branches
        // that only report openFail.
        AdParam adParam1 = getAdParamById(adParam.getId());
        if (adParam1 == null)
            return false;
        // map is the stored param's own map. recordParams sees its contents before the caller's
        // values are merged in on the next step, and banner opens skip that recording.
        HashMap<String, String> map = adParam1.params;

        if (!adParam.getOpenType().equals("banner")) {
            CoroutineUtils.recordParams(map);
        }

        adParam1.updateParams(adParam.params);

        String platformName = adParam1.getPlatformName();

        // With 31 or more registered params, a sweep releases those whose status is 4 or 8 before
        // this open continues.
        if (adParams.size() > 30) {
            releaseClosedParams();
        }

        CoroutineUtils.debug("ad-manager", "SDKManager openAD  param = " + adParam1);
        // Plaque and video opens schedule an OpenCheckTask on the main handler to run 2000 ms
        // later.
        if (adParam1.getOpenType().equals("plaque") ||adParam1.getOpenType().equals("video")) {
            OpenCheckTask openCheckTask = new OpenCheckTask(this);
            MainThread.handler.postDelayed(openCheckTask, 2 * 1000L);
        }
        // The "yuans" path needs loaded native data. Without it, the method returns false and
        // leaves nativeDataArray unchanged.
        if (adParam1.getType().equalsIgnoreCase("yuans")) {
            NativeAdData nativeAdData = getNativeData(adParam1);
            if (nativeAdData == null) {
                CoroutineUtils.info("SDKManager", "--原生广告打开失败--");
                return false;
            }

            NativeAdView adView = new YuansAdView(currentActivity(), (NativeAdDataImpl) nativeAdData);
            // On close, the view removes itself from viewsByParam by position name. Any other view
            // registered for the same position would be removed instead if it came first.
            adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
                @Override
                public void onClose() {
                    removeNativeView(adParam.getPositionName());
                }
            });
            // The caller's param, not the stored one, is re-initialised, given subStyle "-1" and
            // marked opening. That param is what the view shows and what keys viewsByParam. The
            // stored copy only gets prepareOpen.
            adParam.initParams();
            adParam.params.put("subStyle","-1");
            adParam.markOpening();
            adParam1.prepareOpen();
            adView.showAd(adParam, appAdaptNative == null ? new DefaultAdListener(this,adParam) : appAdaptNative);
            viewsByParam.put(adParam, adView);
            nativeDataArray.remove(adParam1.getId());
            return true;
        } else if (adParam1.getOpenType().equalsIgnoreCase("msg")) {
            // 原生广告
            String id = adParam1.getPositionName();
            NativeAdData nativeAdData = getNativeData(adParam1);
            // If an ad is already open at this position and new data exists, it is closed through
            // both NativeRender and AdBridge before the new one is shown. Without data, the old ad
            // stays.
            if(ANat.isAdOpen(id)&&nativeAdData != null){
                /* 当前页面已展示的广告，立即关闭 */
                NativeRender.getInstance().closeByPosition(id);
                AdBridge.getInstance().closeAD(id);
            }
            if (nativeAdData == null) {
                CoroutineUtils.info("SDKManager", "--原生广告打开失败--");
                return false;
            }
            adParam.markOpening();
            NativeRender render = NativeRender.getInstance();
            // width, height, x and y must all hold integer text. Integer.parseInt throws
            // NumberFormatException otherwise, and nothing below catches it.
            int width = Integer.parseInt(adParam.getValue("width"));
            int height = Integer.parseInt(adParam.getValue("height"));
            int x = Integer.parseInt(adParam.getValue("x"));
            int y = Integer.parseInt(adParam.getValue("y"));
            // A zero height defaults to 16:9 of the width. For example, width 640 gives height 640
            // * 9 / 16 = 360.
            if (height == 0) {
                height = width * 9 / 16;
            }
            AdParam nativeParam = nativeAdData.mADParam;
            if (nativeAdData.renderType.equals("model")) {
                Log.i("AdNativeRend", "openNativeMsgWithModel:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
                if (nativeAdData.renderType.equals("model")) {
                    // A view from an earlier open for the same data param is detached before its
                    // replacement is created.
                    if (render.viewMap.get(nativeAdData.mADParam) != null) {
                        CoroutineUtils.removeFromParent(render.viewMap.get(nativeAdData.mADParam));
                    }
                    Application app = getManager().application;
                    ScreenSize screenSize = UiUtils.getScreenSize(getManager().currentActivity());
                    int screenHeight = screenSize.height;
                    // When y plus width overshoots the screen height, the view shrinks to a square
                    // that fits and is recentred. For example, on a 1080x1920 screen with y 1500
                    // and width 600, 2100 > 1920 gives width = height = 420 and x = (1080 - 420) /
                    // 2 = 330.
                    if (y + width > screenHeight) {
                        width = screenHeight - y;
                        x = (screenSize.width - width) / 2;
                        height = width;
                    }
                    // The final geometry is written into the data's own param map, which is the
                    // map showAd receives.
                    HashMap<String, String> viewParams = nativeAdData.mADParam.params;
                    viewParams.put("width", String.valueOf(width));
                    viewParams.put("height", String.valueOf(height));
                    viewParams.put("x", String.valueOf(x));
                    viewParams.put("y", String.valueOf(y));
                    // This view gets the Application as context, while the other branches use the
                    // current activity.
                    YuansAdView modelView = new YuansAdView(app, (NativeAdDataImpl) nativeAdData);
                    modelView.setOnCloseListener(new ModelMsgCloseListener(render, nativeAdData));
                    modelView.showAd(nativeAdData.mADParam, null);
                    Log.i("AdNativeRend", "openNativeMsgWithModel2:width=" + width + ",height=" + height + ",x=" + x
                            + ",y=" + y + ",windowWith=" + screenSize.width + ",windowHeight=" + screenSize.height);
                    // render.viewMap keys each view by the data's param, which is how later opens
                    // find and detach it.
                    render.viewMap.put(nativeAdData.mADParam, modelView);
                } else {
                    Log.i("AdNativeRend", "openNativeMsgWithModel openFail " + nativeAdData.mADParam.params.toString());
                    AdParam failParam = nativeAdData.mADParam;
                    if (!failParam.showSuccess && !failParam.showFailed) {
                        failParam.openFail("", "", "", "openNativeMsgWithModel open fail");
                    }
                }
            } else {
                // Non-model data picks a layout from the subStyle of the data's param, not of the
                // caller's param.
                switch (nativeParam.getSubStyle()) {
                    // Full-screen layout. It fails when there is no big bitmap, no image URLs, no
                    // icon bitmap and no icon URL. openFail is skipped if the param already
                    // reported success or failure, so it is reported at most once.
                    case 1: {
                        Log.i("AdNativeRend", "openMsgWithBottomButton:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
                        if (render.viewMap.get(nativeAdData.mADParam) != null) {
                            CoroutineUtils.removeFromParent(render.viewMap.get(nativeAdData.mADParam));
                        }
                        if (nativeAdData.bigBitmap == null) {
                            List<String> imageList = nativeAdData.mImageList;
                            if ((imageList == null || imageList.size() <= 0) && nativeAdData.getIconBitmap() == null
                                    && TextUtils.isEmpty(nativeAdData.mIconUrl)) {
                                AdParam failParam = nativeAdData.mADParam;
                                if (!failParam.showSuccess && !failParam.showFailed) {
                                    failParam.openFail("", "", "", "Bitmap is null");
                                }
                                // This break only leaves the switch. The method still drops the
                                // native data and returns true.
                                break;
                            }
                        }
                        FullScreenMsgView fullScreenView = new FullScreenMsgView(getManager().currentActivity(),
                                (NativeAdDataImpl) nativeAdData);
                        fullScreenView.setOnCloseListener(new FullScreenMsgCloseListener(render, nativeAdData));
                        fullScreenView.setId(R.id.dn_id_msg_FullScreen);
                        fullScreenView.showAd(nativeAdData.mADParam, null);
                        render.viewMap.put(nativeAdData.mADParam, fullScreenView);
                        break;
                    }
                    // Main-picture layout. It uses the same image check, with "model" data
                    // excluded from the failure test.
                    case 2: {
                        Log.i("AdNativeRend", "openNativeMsgWithMainPicture:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
                        if (nativeAdData.bigBitmap == null) {
                            List<String> imageList = nativeAdData.mImageList;
                            if ((imageList == null || imageList.size() <= 0) && nativeAdData.getIconBitmap() == null
                                    && !nativeAdData.renderType.equals("model")
                                    && TextUtils.isEmpty(nativeAdData.mIconUrl)) {
                                Log.i("AdNativeRend", "openNativeMsgWithMainPicture openFail " + nativeAdData.mADParam.params.toString());
                                AdParam failParam = nativeAdData.mADParam;
                                if (!failParam.showSuccess && !failParam.showFailed) {
                                    failParam.openFail("", "", "", "Not bitmap");
                                }
                                break;
                            }
                        }
                        if (render.viewMap.get(nativeAdData.mADParam) != null) {
                            CoroutineUtils.removeFromParent(render.viewMap.get(nativeAdData.mADParam));
                        }
                        ScreenSize screenSize = UiUtils.getScreenSize(getManager().currentActivity());
                        int screenHeight = screenSize.height;
                        // Overshooting widths are rescaled to 16:9 of the space left below y, and
                        // height is unchanged. For example, screen 1080x1920, y 1600 and width
                        // 600: width = (int) (320 * 1.7777778) = 568, and x = (1080 - 568) / 2 =
                        // 256.
                        if (y + width > screenHeight && y <= screenHeight) {
                            width = (int) ((screenHeight - y) * 1.7777778F);
                            x = (screenSize.width - width) / 2;
                        } else if (y > screenHeight) {
                            nativeAdData.mADParam.openFail("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                            break;
                        }
                        Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + width + ",height=" + height + ",x=" + x
                                + ",y=" + y + ",windowWith=" + screenSize.width + ",windowHeight=" + screenSize.height);
                        HashMap<String, String> viewParams = nativeAdData.mADParam.params;
                        viewParams.put("width", String.valueOf(width));
                        viewParams.put("height", String.valueOf(height));
                        viewParams.put("x", String.valueOf(x));
                        viewParams.put("y", String.valueOf(y));
                        MainPictureMsgView mainPictureView = new MainPictureMsgView(getManager().currentActivity(),
                                (NativeAdDataImpl) nativeAdData);
                        mainPictureView.setOnCloseListener(new MainPictureMsgCloseListener(render, nativeAdData));
                        mainPictureView.showAd(nativeAdData.mADParam, null);
                        render.viewMap.put(nativeAdData.mADParam, mainPictureView);
                        Log.i("AdNativeRend", "openNativeMsgWithMainPicture success  id is " + nativeAdData.mADParam.getId());
                        break;
                    }
                    // Bottom-button layout built with NATIVE_MAG_ALL_NO_TYPE. The view is
                    // constructed before the bounds check, so an out-of-range y leaves it unshown.
                    case 3: {
                        Log.i("AdNativeRend", "openMsgWithBottomButton:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
                        if (render.viewMap.get(nativeAdData.mADParam) != null) {
                            CoroutineUtils.removeFromParent(render.viewMap.get(nativeAdData.mADParam));
                        }
                        if (nativeAdData.bigBitmap == null) {
                            List<String> imageList = nativeAdData.mImageList;
                            if ((imageList == null || imageList.size() <= 0) && nativeAdData.getIconBitmap() == null
                                    && TextUtils.isEmpty(nativeAdData.mIconUrl)) {
                                AdParam failParam = nativeAdData.mADParam;
                                if (!failParam.showSuccess && !failParam.showFailed) {
                                    failParam.openFail("", "", "", "Bitmap is null");
                                }
                                break;
                            }
                        }
                        BottomButtonMsgView rightBottomView = new BottomButtonMsgView(getManager().currentActivity(),
                                BottomButtonMsgView.NATIVE_MAG_ALL_NO_TYPE, (NativeAdDataImpl) nativeAdData);
                        ScreenSize screenSize = UiUtils.getScreenSize(getManager().currentActivity());
                        int screenHeight = screenSize.height;
                        // Same fitting rule at 4:3. With y 1600 on a 1920-high screen, width =
                        // (int) (320 * 1.3333334) = 426.
                        if (y + width > screenHeight && y <= screenHeight) {
                            width = (int) ((screenHeight - y) * 1.3333334F);
                            x = (screenSize.width - width) / 2;
                        } else if (y > screenHeight) {
                            nativeAdData.mADParam.openFail("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                            break;
                        }
                        Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + width + ",height=" + height + ",x=" + x
                                + ",y=" + y + ",windowWith=" + screenSize.width + ",windowHeight=" + screenSize.height);
                        HashMap<String, String> viewParams = nativeAdData.mADParam.params;
                        viewParams.put("width", String.valueOf(width));
                        viewParams.put("height", String.valueOf(height));
                        viewParams.put("x", String.valueOf(x));
                        viewParams.put("y", String.valueOf(y));
                        // The style constant passed to the constructor is also recorded in the
                        // params under "defStyleAttr".
                        viewParams.put("defStyleAttr", String.valueOf(BottomButtonMsgView.NATIVE_MAG_ALL_NO_TYPE));
                        rightBottomView.setOnCloseListener(new RightBottomMsgCloseListener(render, nativeAdData));
                        rightBottomView.setId(R.id.dn_id_msg_RightBottom);
                        rightBottomView.showAd(nativeAdData.mADParam, null);
                        render.viewMap.put(nativeAdData.mADParam, rightBottomView);
                        break;
                    }
                    // SubStyles 4, 5 and 6 share NewMsgView. It gets the tracker's activity
                    // directly, without the AdBridge fallback of currentActivity, and receives the
                    // fitted geometry as explicit arguments.
                    case 4:
                    case 5:
                    case 6: {
                        Log.i("AdNativeRend", "openNewMsg:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
                        if (nativeAdData.bigBitmap == null) {
                            List<String> imageList = nativeAdData.mImageList;
                            if ((imageList == null || imageList.size() <= 0) && nativeAdData.getIconBitmap() == null
                                    && !nativeAdData.renderType.equals("model")
                                    && TextUtils.isEmpty(nativeAdData.mIconUrl)) {
                                Log.i("AdNativeRend", "openNewMsg openFail " + nativeAdData.mADParam.params.toString());
                                AdParam failParam = nativeAdData.mADParam;
                                if (!failParam.showSuccess && !failParam.showFailed) {
                                    failParam.openFail("", "", "", "Not bitmap");
                                }
                                break;
                            }
                        }
                        if (render.viewMap.get(nativeAdData.mADParam) != null) {
                            CoroutineUtils.removeFromParent(render.viewMap.get(nativeAdData.mADParam));
                        }
                        ScreenSize screenSize = UiUtils.getScreenSize(getManager().currentActivity());
                        int screenHeight = screenSize.height;
                        // Overshooting widths become a square edge equal to the space left below
                        // y, and x is recentred. Height is not changed here.
                        if (y + width > screenHeight && y <= screenHeight) {
                            width = screenHeight - y;
                            x = (screenSize.width - width) / 2;
                        } else if (y > screenHeight) {
                            nativeAdData.mADParam.openFail("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                            break;
                        }
                        Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + width + ",height=" + height + ",x=" + x
                                + ",y=" + y + ",windowWith=" + screenSize.width + ",windowHeight=" + screenSize.height);
                        HashMap<String, String> viewParams = nativeAdData.mADParam.params;
                        viewParams.put("width", String.valueOf(width));
                        viewParams.put("height", String.valueOf(height));
                        viewParams.put("x", String.valueOf(x));
                        viewParams.put("y", String.valueOf(y));
                        NewMsgView newMsgView = new NewMsgView(ActivityTracker.getInstance().getActivity(),
                                (NativeAdDataImpl) nativeAdData);
                        newMsgView.setOnCloseListener(new NewMsgCloseListener(render, nativeAdData));
                        newMsgView.showAd(nativeAdData.mADParam, width, height, x, y);
                        render.viewMap.put(nativeAdData.mADParam, newMsgView);
                        Log.i("AdNativeRend", "openNewMsg success  id is " + nativeAdData.mADParam.getId());
                        break;
                    }
                    // Any other subStyle gets a bottom-button view. It records NATIVE_MAG_ALL_TYPE
                    // as defStyleAttr and uses the same square fitting rule as subStyles 4 to 6.
                    default: {
                        Log.i("AdNativeRend", "openMsgWithBottomButton:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
                        if (render.viewMap.get(nativeAdData.mADParam) != null) {
                            CoroutineUtils.removeFromParent(render.viewMap.get(nativeAdData.mADParam));
                        }
                        if (nativeAdData.bigBitmap == null) {
                            List<String> imageList = nativeAdData.mImageList;
                            if ((imageList == null || imageList.size() <= 0) && nativeAdData.getIconBitmap() == null
                                    && TextUtils.isEmpty(nativeAdData.mIconUrl)) {
                                AdParam failParam = nativeAdData.mADParam;
                                if (!failParam.showSuccess && !failParam.showFailed) {
                                    failParam.openFail("", "", "", "Bitmap is null");
                                }
                                break;
                            }
                        }
                        BottomButtonMsgView bottomView = new BottomButtonMsgView(getManager().currentActivity(),
                                (NativeAdDataImpl) nativeAdData);
                        ScreenSize screenSize = UiUtils.getScreenSize(getManager().currentActivity());
                        int screenHeight = screenSize.height;
                        if (y + width > screenHeight && y <= screenHeight) {
                            width = screenHeight - y;
                            x = (screenSize.width - width) / 2;
                        } else if (y > screenHeight) {
                            nativeAdData.mADParam.openFail("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                            break;
                        }
                        Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + width + ",height=" + height + ",x=" + x
                                + ",y=" + y + ",windowWith=" + screenSize.width + ",windowHeight=" + screenSize.height);
                        HashMap<String, String> viewParams = nativeAdData.mADParam.params;
                        viewParams.put("width", String.valueOf(width));
                        viewParams.put("height", String.valueOf(height));
                        viewParams.put("x", String.valueOf(x));
                        viewParams.put("y", String.valueOf(y));
                        viewParams.put("defStyleAttr", String.valueOf(BottomButtonMsgView.NATIVE_MAG_ALL_TYPE));
                        bottomView.setOnCloseListener(new BottomMsgCloseListener(render, nativeAdData));
                        bottomView.setId(R.id.dn_id_msg_Bottom);
                        bottomView.showAd(nativeAdData.mADParam, null);
                        render.viewMap.put(nativeAdData.mADParam, bottomView);
                        break;
                    }
                }
            }
            // The data is dropped whether a view opened or a branch reported openFail, and the msg
            // path returns true in both cases.
            nativeDataArray.remove(adParam1.getId());
            return true;
        }
        // All remaining types need a registered platform. When none matches, failure is reported
        // once, the data is dropped and false is returned.
        AppContext platform = findPlatform(platformName);
        CoroutineUtils.info("SDKManager", "openType:" + adParam1.getOpenType() + ",type:" + adParam1.getType());
        if (platform == null) {
            String message = "not find this platform : " + platformName;
            if (!adParam1.showSuccess && !adParam1.showFailed) {
                adParam1.openFail("", "", "", message);
            }
            CoroutineUtils.info("ad-manager", "openAD  not find this platform : " + platformName);
            nativeDataArray.remove(adParam1.getId());
            return false;
        }
        CoroutineUtils.info("SDKManager", "openAD:" + "   getId " + adParam1.getId());
        // msg banner: an existing view for this id is reused. Otherwise subStyle 5 gets an
        // ImageBannerView and any other subStyle a NativeBannerView. Without native data nothing
        // is shown, but the method still returns true.
        if (adParam1.getOpenType().equalsIgnoreCase("banner") && adParam1.getType().equalsIgnoreCase("msg")) {

            NativeAdDataImpl nativeAdData = (NativeAdDataImpl) getNativeData(adParam1);
            if (nativeAdData != null) {
                adParam1.markOpening();
                adParam1.prepareOpen();
                NativeAdView adView;
                if (nativeViews.get(adParam1.getId()) != null) {
                    adView = nativeViews.get(adParam1.getId());
                } else {
                    Activity context = currentActivity();
                    CoroutineUtils.info("SDKManager","context:"+context);
                    if (nativeAdData.mADParam.getSubStyle() == 5) {
                        adView = new ImageBannerView(context, nativeAdData);
                    }else{
                        adView = new NativeBannerView(context, nativeAdData);
                    }
                    nativeViews.put(adParam1.getId(), adView);
                }
                // The close listener is set again on every open, so a reused view still removes
                // its id entry when it closes.
                adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
                    @Override
                    public void onClose() {
                        nativeViews.remove(adParam1.getId());
                    }
                });

                if (appAdaptNative != null) {
                    adView.showAd(nativeAdData.mADParam, appAdaptNative);
                } else {
                    adView.showAd(nativeAdData.mADParam, new DefaultAdListener(this, adParam));
                }
            }
        } else if (TextUtils.equals(adParam1.getType(), "msg") && TextUtils.equals(adParam1.getOpenType(), "plaque")) {
            //插屏类型
            if (nativeViews.get(adParam1.getId()) == null) {
                adParam1.prepareOpen();
                int subStyle = adParam1.getSubStyle();
                NativeAdView adView;
                // subStyles 16 to 18 get a full-screen plaque view, and all others a
                // NewNativePlaqueView. Each view fetches the native data again through
                // getNativeData.
                switch (subStyle){
                    case 16:
                    case 17:
                    case 18:
                        adView = new PlaqueViews.ScreenPlaqueView(currentActivity(),
                                (NativeAdDataImpl) getNativeData(adParam1));
                        break;
                    default:
                        adView = new NewNativePlaqueView(currentActivity(),
                                (NativeAdDataImpl) getNativeData(adParam1));
                        break;
                }

                adView.setOnCloseListener(new NativeAdView.OnCloseListener() {
                    @Override
                    public void onClose() {
                        nativeViews.remove(adParam1.getId());
                    }
                });
                // The view is tracked before showAd runs, so a close during showAd can remove the
                // entry.
                nativeViews.put(adParam1.getId(), adView);

                adParam1.markOpening();
                CoroutineUtils.trace("Test_dev", "onSelfShow -- id:" + adParam.getId() + " -- adparam:" + adParam1
                        + " -- substyle:" + adParam1.getSubStyle());
                if (appAdaptNative != null) {
                    adView.showAd(adParam1, appAdaptNative);
                } else {
                    adView.showAd(adParam1, new DefaultAdListener(this, adParam));
                }
            } else {
                NativeAdView adNativeView = nativeViews.get(adParam.getId());
                if (!adParam1.showSuccess && !adParam1.showFailed) {
                    adParam1.openFail("", "", "", "NewNativePlaqueView is showing");
                }
                adNativeView.closeAd();
                CoroutineUtils.debug("ad-manager", "NewNativePlaqueView is showing");
            }
        } else if (getNativeData(adParam) != null &&
                ((TextUtils.equals(adParam1.getOpenType(), "splash") && TextUtils.equals(adParam1.getType(), "msg"))
                        || TextUtils.equals("natSplash", adParam1.getType()))) {

            adParam1.prepareOpen();
            NativeSplashView splashView = new NativeSplashView(
                    ActivityTracker.getInstance().getActivity(),
                    (NativeAdDataImpl) getNativeData(adParam));
            splashView.setOnCloseListener(new NativeAdView.OnCloseListener() {
                @Override
                public void onClose() {
                    nativeViews.remove(adParam.getId());
                }
            });
            AdListener appAdaptNative1 = null;
            if (appAdaptNative != null){
                appAdaptNative1 = appAdaptNative;
            }else {
                appAdaptNative1 = new DefaultAdListener(this, adParam);
            }
            adParam1.markOpening();
            nativeViews.put(adParam.getId(), splashView);
            splashView.showAd(adParam1, appAdaptNative1);
        }else if (TextUtils.equals(adParam1.getOpenType(), "icon") && TextUtils.equals(adParam1.getType(), "msg")) {

            adParam1.prepareOpen();
            NativeIconView iconView = new NativeIconView(
                    ActivityTracker.getInstance().getActivity(),
                    (NativeAdDataImpl) getNativeData(adParam));
            AdListener listener = null;
            if (appAdaptNative != null){
                listener = appAdaptNative;
            }else {
                listener = new DefaultAdListener(this, adParam);
            }
            adParam1.markOpening();
            nativeViews.put(adParam.getId(), iconView);
            iconView.showAd(listener);
        } else {
            //其他类型交给平台打开
            adParam1.markOpening();
            adParam1.prepareOpen();
            AdListener appAdaptNative1 = null;
            if (appAdaptNative != null){
                appAdaptNative1 = appAdaptNative;
            }else {
                appAdaptNative1 = new DefaultAdListener(this, adParam);
            }
            platform.openAD(adParam1, appAdaptNative1);
        }

        nativeDataArray.remove(adParam1.getId());
        return true;
    }

    /**
     * 根据 JSON 参数打开广告
     *
     * @param json
     */
    public void openAdFromJson(String json) {
        // findAdParam already merges the map when it has more than five entries, and the merge
        // below repeats it unconditionally. An unknown id opens nothing, and a non-numeric id
        // makes findAdParam throw.
        HashMap<String, String> stringStringMap = parseParams(json);
        final AdParam adParam = findAdParam(stringStringMap, true);
        if (adParam != null) {
            adParam.updateParams(stringStringMap);
            // The lock only covers posting the runnable. openAd itself runs later on the UI
            // thread, outside the lock.
            synchronized (this) {
                UiUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openAd(adParam, new DefaultAdListener(AdManager.this, adParam));
                    }
                });
            }

        }
    }

    /**
     * 原生获取的广告的对应字段
     *
     * @param adParam
     * @return
     */
    public NativeAdData getNativeData(AdParam adParam) {

        // On a hit, the data's own param is made to share the caller's params map. A null param or
        // an id with no data returns null.
        if (adParam != null) {
            CoroutineUtils.info("ad-manager", "get id:" + adParam.getId()+",name:" + adParam.getType());
            CoroutineUtils.info("ad-manager", "nativeDataArray:" + nativeDataArray.toString());
            NativeAdData nativeAdData = nativeDataArray.get(adParam.getId());
            if (nativeAdData != null) {
                AdParam adParam1 = nativeAdData.mADParam;
                adParam1.params = adParam.params;

                // The status field is captured as text before initParams and put back afterwards,
                // so the "status" key survives re-initialisation of the shared map.
                String clickType = "" + adParam1.status;
                adParam1.initParams();
                adParam1.params.put("status", clickType);
            }
            return nativeAdData;
        }

        CoroutineUtils.debug("ad-manager", "getNativeData error1 : " + " param is null");

        return null;
    }

    /**
     * Json 转广告参数
     *
     * @param jsonStr
     * @return 可能为null
     */
    public AdParam parseAdParam(String jsonStr) {
        // Null or empty text returns null. Otherwise the result is the stored param for the JSON
        // id, possibly null, updated when the map has more than five entries.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        HashMap<String, String> stringStringMap = parseParams(jsonStr);
        AdParam adParam = findAdParam(stringStringMap, true);
        return adParam;
    }


    //=============================== tool ==========================================

    /**
     * 获取当前 Activity 中对应类型的广告容器，首次调用时为该 Activity 创建各类容器
     */
    public FrameLayout getContainer(String name) {
        // There is no container without a current activity. A "banner" container also requires the
        // activity to implement IInApp.
        Activity currentActivity = currentActivity();
        if (currentActivity == null) return null;
        if (name.equals("banner")) {
            if (!(currentActivity instanceof IInApp)) return null;
        }

        String activityHash = currentActivity.hashCode() + "";
        // An existing map returns a known name directly. A missing name falls through to the
        // generic container created at the end.
        HashMap<String, FrameLayout> hashMap = containerMap.get(activityHash);
        if (hashMap != null) {
            if (hashMap.containsKey(name)) {
                return hashMap.get(name);
            }
        } else {
            hashMap = new HashMap<>();
            // The first call for an activity adds four containers, each shared by two names:
            // icon/miniVideo, banner/natBanner, msg/yuans and splash/natSplash.
            FrameLayout frameLayout1 = new FrameLayout(currentActivity);
            //该Activity下确保只添加一个对应类型的ContainerView
            FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            bottomLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            currentActivity.addContentView(frameLayout1, bottomLayoutParams);
            hashMap.put("icon", frameLayout1);
            hashMap.put("miniVideo", frameLayout1);

            FrameLayout frameLayout2 = new FrameLayout(currentActivity);
            WindowManager systemService = (WindowManager) currentActivity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            systemService.getDefaultDisplay().getMetrics(outMetrics);
            int w = outMetrics.widthPixels;
            int h = outMetrics.heightPixels;
            // After the swap, w is the short side and h the long one, so the ratio below does not
            // depend on orientation.
            if (w >= h) {
                int shortSide = h;
                h = w;
                w = shortSide;
            }
            // 短边与长边之比大于0.8时用长边的一半作宽度，否则铺满
            if ((float) w / h > 0.8 || AppConfig.getInstance().bannerStyle == 0) {
                bannerWidth = h / 2;
            } else {
                bannerWidth = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            CoroutineUtils.debug("ad-manager", "create bannerLayout " + "bannerW=" + bannerWidth + " -- h=" + outMetrics.heightPixels);
            FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(
                    bannerWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            // The banner container wraps its content's height and sits at bottom centre.
            currentActivity.addContentView(frameLayout2, bannerLayoutParams);
            hashMap.put("banner", frameLayout2);
            hashMap.put("natBanner", frameLayout2);

            //针对粘帖广告的容器（原生、弹窗）
            FrameLayout frameLayout3 = new FrameLayout(currentActivity);
            //该Activity下确保只添加一个对应类型的ContainerView
            FrameLayout.LayoutParams messageLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // The content view is a FrameLayout, so containers added later are drawn over earlier
            // ones. The msg layer sits above the banner, and splash, added next, sits above all
            // four.
            currentActivity.addContentView(frameLayout3, messageLayoutParams);

            hashMap.put("msg", frameLayout3);
            hashMap.put("yuans", frameLayout3);

            // 开屏广告
            FrameLayout frameLayout4 = new FrameLayout(currentActivity);
            FrameLayout.LayoutParams mSplashLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            currentActivity.addContentView(frameLayout4, mSplashLayoutParams);

            hashMap.put("splash", frameLayout4);
            hashMap.put("natSplash", frameLayout4);

            containerMap.put(activityHash, hashMap);
            if (hashMap.get(name) != null) {
                return hashMap.get(name);
            }
        }

        // Names outside the default set, such as "plaque", get their own full-screen container the
        // first time they are requested.
        FrameLayout mFrameLayout = new FrameLayout(currentActivity);
        FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        currentActivity.addContentView(mFrameLayout, bannerLayoutParams);

        hashMap.put(name, mFrameLayout);
        containerMap.put(activityHash, hashMap);
        return mFrameLayout;
    }

    /**
     * 释放状态为 4 或 8 的广告参数
     */
    public void releaseClosedParams() {
        // Removing through the key-set iterator of a ConcurrentHashMap is allowed during the scan.
        // Entries with any status other than 4 or 8 are kept.
        synchronized (this) {
            Iterator<Integer> iterator = adParams.keySet().iterator();
            while (iterator.hasNext()) {
                Integer key = iterator.next();
                AdParam adParam = adParams.get(key);
                if (adParam != null) {
                    int status = adParam.status;
                    if (status != 8 && status != 4) {
                        continue;
                    }
                    // Teardown order: flag the param destroyed, clear and drop its extras, call
                    // release, then unregister it.
                    adParam.destroyed = true;
                    ArrayMap<String, String> extras = adParam.extras;
                    if (extras != null) {
                        extras.clear();
                        adParam.extras = null;
                    }
                    adParam.release();
                    iterator.remove();
                }
            }
        }
    }

    public void releaseAdParam(AdParam adParam) {
        // The same teardown as releaseClosedParams, applied to one param. It works whether or not
        // the param is still registered.
        int id = adParam.getId();
        if (adParams.containsKey(id)) {
            adParams.remove(Integer.valueOf(adParam.getId()));
        }
        adParam.destroyed = true;
        ArrayMap<String, String> extras = adParam.extras;
        if (extras != null) {
            extras.clear();
            adParam.extras = null;
        }
        adParam.release();
    }

    public void showBanner() {
        CoroutineUtils.debug("ad-manager", "showBanner -- ");
        // The flag changes at once, while the visibility change is posted to the UI thread.
        bannerState = 1;
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Asking for "plaque" creates its container on first use, because it is not among
                // the default containers.
                FrameLayout yuansLayout = getContainer("yuans");
                FrameLayout plaqueLayout = getContainer("plaque");
                // 原生或插屏正在展示时不显示 banner
                if (yuansLayout != null && yuansLayout.getChildCount() > 0
                        || plaqueLayout != null && plaqueLayout.getChildCount() > 0) {
                    // An open native or plaque ad keeps the banner hidden and sets bannerState
                    // back to 0 through hideBanner.
                    hideBanner();
                    return;
                }
                FrameLayout bannerLayout = getContainer("banner");
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void addAdView(View view, String name) {
        FrameLayout frameLayout = getContainer(name);
        if (frameLayout != null) {
            // Containers other than icon and miniVideo hold one view at a time, so the previous ad
            // view is cleared first.
            if (!"icon".equals(name) && !"miniVideo".equals(name)) {
                frameLayout.removeAllViews();
            }
            if (!"banner".equals(name) && !"natBanner".equals(name)) {
                if ("splash".equals(name) || "natSplash".equals(name)) {
                    // Splash views get the no-op click listener so taps on them do not reach what
                    // lies underneath.
                    view.setOnClickListener(new EmptyClickListener());
                }
            } else {
                try {
                    // Banner views are centred. MATCH_PARENT params are created when the view has
                    // none, and a cast failure is caught and only logged.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    }
                    layoutParams.gravity = Gravity.CENTER;
                    view.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    CoroutineUtils.info("\u4e3a\u4ec0\u4e48", e.getMessage());
                }
            }
            // A view that already sits in a parent is added through that parent, since a View can
            // have only one parent.
            frameLayout.addView(view.getParent() != null ? (View) view.getParent() : view);
        }
    }

    public AdParam getAdParamById(int id) {
        // Negative ids return null without touching the map.
        if (id < 0) {
            return null;
        }
        return adParams.get(id);
    }

    public void hideBanner() {
        CoroutineUtils.debug("ad-manager", "hideBanner -- ");
        bannerState = 0;
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding uses GONE, so the banner container takes no layout space.
                FrameLayout bannerLayout = getContainer("banner");
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public final AppContext findPlatform(String name) {
        for (AppContext appContext : platforms) {
            // The match is case-insensitive, so "GDT" and "gdt" find the same platform. A null
            // name matches nothing and gives null.
            if (appContext != null && appContext.getName().equalsIgnoreCase(name)) {
                return appContext;
            }
        }
        return null;
    }

    public final AdParam findAdParam(HashMap<String, String> map, boolean update) {
        if (map == null) {
            return null;
        }
        // A null map or a missing "id" key returns null. A non-numeric id makes Integer.parseInt
        // throw NumberFormatException.
        String id = map.get("id");
        if (id == null) {
            return null;
        }
        AdParam adParam = adParams.get(Integer.parseInt(id));
        // The map is merged only when update is true and it has more than five entries. A map
        // holding just an id and a few fields leaves the stored param unchanged.
        if (update && adParam != null && map.size() > 5) {
            adParam.updateParams(map);
        }
        return adParam;
    }

    public Activity currentActivity() {
        // Prefers the tracker's activity and falls back to AdBridge's when the tracker has none.
        Activity activity = ActivityTracker.getInstance().getActivity();
        return activity == null ? AdBridge.getInstance().getActivity() : activity;
    }

    public HashMap<String, String> parseParams(String json) {
        // Never returns null. Malformed JSON is logged and yields an empty map, and each top-level
        // value is stored as text through getString.
        HashMap<String, String> map = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray names = jsonObject.names();
                for (int i = 0; names != null && i < names.length(); i++) {
                    map.put(names.getString(i), jsonObject.getString(names.getString(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public void closeYuansAd(String positionName) {
        // Closes the first "yuans" view registered for the position name, and does nothing when
        // none is found.
        Log.i("SHLog", "yuansMap.size = " + viewsByParam.size());
        NativeAdView closeView = removeNativeView(positionName);
        if (closeView != null)
            closeView.closeAd();
    }

}
