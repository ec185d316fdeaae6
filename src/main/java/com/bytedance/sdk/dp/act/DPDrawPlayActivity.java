/*
 * Hosts a full-screen vertical feed of feed items inside one fragment, opened through several
 * static launchers. Each launcher writes its arguments into static fields, tags them with a source
 * kind and starts the activity in a new task from FeedItemHolder.context. onCreate copies those
 * statics into instance fields and resets them, so each launch's data is read once. From the
 * copies it builds widget params and report params for a DrawHost and places the host's fragment
 * in the layout frame. It then forwards lifecycle changes to the draw listener, and back presses
 * go to the host's guide view first.
 */
package com.bytedance.sdk.dp.act;

import internal.content.sdk.dp.base.BaseActivity;
import internal.content.sdk.dp.core.cache.ViewCache;
import internal.content.sdk.dp.core.draw.DrawHost;
import internal.content.sdk.dp.core.draw.GuideView;
import internal.content.sdk.dp.core.draw.ItemSource;
import internal.content.sdk.dp.core.draw.ReportParams2;
import internal.content.sdk.dp.core.log.DebugLog;
import internal.content.sdk.dp.core.model.FeedItemInfo;
import internal.content.sdk.dp.core.util.FeedItemHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public class DPDrawPlayActivity extends BaseActivity {

    /**
     * Static slots that carry one pending launch from a launcher to onCreate. A second launch made
     * before the first activity reaches onCreate overwrites the first launch's values.
     */
    public static int sourceType;
    public static String sourceId;
    public static String nativeAdCodeId;
    public static int adOffset;
    public static FeedItemInfo pageItem;
    public static List<FeedItemInfo> pageList;
    public static String scene;

    /**
     * Per-instance copies of the static slots, taken in onCreate so that a later launch cannot
     * change the data this screen already shows.
     */
    public int sourceKind;
    public FeedItemInfo pendingItem;
    public String pendingAdCodeId;
    public String pendingNativeAdCodeId;
    public String pendingScene;
    public List<FeedItemInfo> pendingPageList;
    public int pageOffset;
    public IDPDrawListener pendingDrawListener;
    public IDPAdListener pendingAdListener;
    public Map<String, Object> pendingExtras;
    public float pendingTopPadding;
    public String pendingCategoryId;
    public DPWidgetDrawParams pendingParams;

    /**
     * Created in onCreate only after the source kind passes the check. It stays null when the
     * activity finishes early, and onBackPressed tests for that.
     */
    public DrawHost drawHost;
    /**
     * More static slots, cleared the same way in onCreate. drawParams is read only when the source
     * kind is 100.
     */
    public static IDPDrawListener drawListener;
    public static IDPAdListener adListener;
    public static float topPadding;
    public static String categoryId;
    public static Map<String, Object> extras;
    public static DPWidgetDrawParams drawParams;
    /**
     * Hash of the params built for kinds other than 100, used as the ViewCache key released in
     * onDestroy. For kind 100 it keeps its default 0.
     */
    public int drawParamsHash;

    /**
     * Opens a list-backed screen with source kind 2. The list later reaches the report params as
     * extra items; no item or native ad id is set here.
     */
    public static void launchListWithExtras(List<FeedItemInfo> list, String categoryId, String adCodeId,
                                            String scene, IDPDrawListener listener, float topPadding, Map<String, Object> extras) {
        DPDrawPlayActivity.pageList = list;
        DPDrawPlayActivity.categoryId = categoryId;
        DPDrawPlayActivity.sourceId = adCodeId;
        DPDrawPlayActivity.scene = scene;
        DPDrawPlayActivity.sourceType = 2;
        DPDrawPlayActivity.drawListener = listener;
        DPDrawPlayActivity.topPadding = topPadding;
        DPDrawPlayActivity.extras = extras;
        Context context = FeedItemHolder.context;
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a single item with source kind 6. It sets no top padding or extras, so those slots
     * keep whatever they last held, which is 0 and null after any earlier onCreate.
     */
    public static void launchItemWithListener(FeedItemInfo item, String adCodeId, String nativeAdCodeId,
                                              String scene, IDPDrawListener listener, IDPAdListener adListener) {
        DPDrawPlayActivity.pageItem = item;
        DPDrawPlayActivity.sourceId = adCodeId;
        DPDrawPlayActivity.nativeAdCodeId = nativeAdCodeId;
        DPDrawPlayActivity.scene = scene;
        DPDrawPlayActivity.sourceType = 6;
        DPDrawPlayActivity.drawListener = listener;
        DPDrawPlayActivity.adListener = adListener;
        Context context = FeedItemHolder.context;
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same handoff as launchItemWithListener, except that the source kind is 9.
     */
    public static void launchItemWithAd(FeedItemInfo item, String adCodeId, String nativeAdCodeId,
                                        String scene, IDPDrawListener listener, IDPAdListener adListener) {
        DPDrawPlayActivity.pageItem = item;
        DPDrawPlayActivity.sourceId = adCodeId;
        DPDrawPlayActivity.nativeAdCodeId = nativeAdCodeId;
        DPDrawPlayActivity.scene = scene;
        DPDrawPlayActivity.sourceType = 9;
        DPDrawPlayActivity.drawListener = listener;
        DPDrawPlayActivity.adListener = adListener;
        Context context = FeedItemHolder.context;
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same handoff as launchItemWithListener, except that the source kind is 8.
     */
    public static void launchItemWithSettings(FeedItemInfo item, String adCodeId, String nativeAdCodeId,
                                              String scene, IDPDrawListener listener, IDPAdListener adListener) {
        DPDrawPlayActivity.pageItem = item;
        DPDrawPlayActivity.sourceId = adCodeId;
        DPDrawPlayActivity.nativeAdCodeId = nativeAdCodeId;
        DPDrawPlayActivity.scene = scene;
        DPDrawPlayActivity.sourceType = 8;
        DPDrawPlayActivity.drawListener = listener;
        DPDrawPlayActivity.adListener = adListener;
        Context context = FeedItemHolder.context;
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Delegates unchanged to launchItemWithAd, so the resulting source kind is 9.
     */
    public static void oooOooOO(FeedItemInfo item, String adCodeId, String nativeAdCodeId,
                                String scene, IDPDrawListener listener, IDPAdListener adListener) {
        launchItemWithAd(item, adCodeId, nativeAdCodeId, scene, listener, adListener);
    }

    /**
     * Delegates unchanged to launchItemWithSettings, so the resulting source kind is 8.
     */
    public static void o0O0o0(FeedItemInfo item, String adCodeId, String nativeAdCodeId,
                              String scene, IDPDrawListener listener, IDPAdListener adListener) {
        launchItemWithSettings(item, adCodeId, nativeAdCodeId, scene, listener, adListener);
    }

    /**
     * Opens a single item with source kind 5. It is the only single-item launcher that also passes
     * top padding and extras.
     */
    public static void launchItemWithExtras(FeedItemInfo item, String adCodeId, String nativeAdCodeId,
                                            String scene, IDPDrawListener listener, IDPAdListener adListener, float topPadding,
                                            Map<String, Object> extras) {
        DPDrawPlayActivity.pageItem = item;
        DPDrawPlayActivity.sourceId = adCodeId;
        DPDrawPlayActivity.nativeAdCodeId = nativeAdCodeId;
        DPDrawPlayActivity.scene = scene;
        DPDrawPlayActivity.sourceType = 5;
        DPDrawPlayActivity.drawListener = listener;
        DPDrawPlayActivity.adListener = adListener;
        DPDrawPlayActivity.topPadding = topPadding;
        DPDrawPlayActivity.extras = extras;
        Context context = FeedItemHolder.context;
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Sets the exit transition: this screen slides out to the right while the screen beneath
        // shows no animation. The call has to follow finish for the close to use it.
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_act_draw_play;
    }

    @Override
    public void setupWindow(Window window) {
        // Works on getWindow() rather than the window argument. Any failure is swallowed, so
        // window styling can never stop the activity from being created.
        try {
            Window window2 = getWindow();
            if (window2 != null) {
                WindowManager.LayoutParams attributes = window2.getAttributes();
                // layoutInDisplayCutoutMode only exists from API 28. SHORT_EDGES lets the content
                // draw into the cutout area along the short screen edges.
                if (Build.VERSION.SDK_INT >= 28) {
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                getWindow().setAttributes(attributes);
                // ORs the fullscreen flags into the current visibility bits so that flags set
                // elsewhere are kept.
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onBackPressed() {
        // Worked cases: if the guide view exists, back either dismisses its item source or clicks
        // its close view, and force stays false, so the press is consumed. If the guide view is
        // null, force equals categoryId == null. The press therefore reaches super only when
        // drawHost is null, or when both guideView and categoryId are null.
        if (drawHost != null) {
            GuideView guideView = drawHost.guideView;
            boolean force = false;
            if (guideView != null) {
                ItemSource itemSource = guideView.itemSource;
                boolean b;
                if (itemSource != null) {
                    itemSource.dismiss();
                    b = false;
                } else {
                    ImageView imageView = guideView.closeView;
                    if (imageView != null) {
                        imageView.performClick();
                    }
                    b = true;
                }
                if (!b) {
                    // In this branch guideView was non-null when read, so this is false unless
                    // dismiss cleared drawHost.guideView.
                    force = drawHost.guideView == null && drawHost.categoryId == null;
                }
            } else {
                force = drawHost.guideView == null && drawHost.categoryId == null;
            }
            if (!force) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter transition is set before super.onCreate: this screen slides in from the right
        // while the one beneath stays still.
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);

        // Everything is copied before any static is reset, because the copies read the statics.
        pendingItem = pageItem;
        pendingAdCodeId = sourceId;
        pendingNativeAdCodeId = nativeAdCodeId;
        sourceKind = sourceType;
        pendingScene = scene;
        pendingPageList = pageList;
        pageOffset = adOffset;
        pendingDrawListener = drawListener;
        pendingAdListener = adListener;
        pendingTopPadding = topPadding;
        pendingCategoryId = categoryId;
        pendingParams = drawParams;
        pendingExtras = extras;
        // Resetting the statics drops this launch's list, item and listener references. It also
        // means an onCreate not preceded by a launcher call sees source kind 0.
        pageItem = null;
        sourceId = null;
        nativeAdCodeId = null;
        sourceType = 0;
        pageList = null;
        adOffset = 0;
        drawListener = null;
        adListener = null;
        scene = null;
        categoryId = null;
        extras = null;
        drawParams = null;
        topPadding = 0;

        // an unknown source leaves nothing to show
        if (sourceKind != 1
                && sourceKind != 2
                && sourceKind != 3
                && sourceKind != 4
                && sourceKind != 5
                && sourceKind != 6
                && sourceKind != 7
                && sourceKind != 8
                && sourceKind != 9
                && sourceKind != 10
                && sourceKind != 11
                && sourceKind != 12
                && sourceKind != 13
                && sourceKind != 14
                && sourceKind != 100) {
            // Example: after an earlier onCreate has reset sourceType to 0, a recreated instance
            // reads kind 0, fails every comparison, logs it and finishes. ON_CREATE is then never
            // reported.
            DebugLog.log("DPDrawPlayActivity", "check error: from=" + sourceKind, null);
            finish();
            return;
        }

        try {
            // Keeps the display awake while content plays; a failure here is ignored.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Throwable th) {
        }

        drawHost = new DrawHost();
        drawHost.getFragment();

        if (sourceKind != 100) {
            // Every kind except 100 builds params from the individual launcher arguments. Its hash
            // becomes the cache key that onDestroy releases.
            DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                    .adCodeId(pendingAdCodeId)
                    .nativeAdCodeId(pendingNativeAdCodeId)
                    .hideClose(false, null)
                    .listener(pendingDrawListener)
                    .adListener(pendingAdListener)
                    .reportTopPadding(pendingTopPadding);
            drawHost.params = params;
            drawParamsHash = params.hashCode();
        } else {
            // Kind 100 requires pendingParams to be non-null. Its scene and ad ids replace the
            // copied static values, and these replacements then feed the report params below.
            pendingScene = pendingParams.mScene;
            pendingAdCodeId = pendingParams.mAdCodeId;
            pendingNativeAdCodeId = pendingParams.mNativeAdCodeId;
            DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                    .listener(pendingParams.mListener)
                    .nativeAdCodeId(pendingNativeAdCodeId)
                    .adCodeId(pendingAdCodeId)
                    .liveNativeAdCodeId(pendingParams.mLiveNativeAdCodeId)
                    .liveAdCodeId(pendingParams.mLiveAdCodeId)
                    .adOffset(pendingParams.mAdOffset)
                    .bottomOffset(pendingParams.mBottomOffset)
                    .hideClose(false, null)
                    .progressBarStyle(pendingParams.mProgressBarStyle)
                    .scene(pendingParams.mScene)
                    .searchLayoutLeftMargin(pendingParams.mSearchLayoutLeftMargin)
                    .searchLayoutTopMargin(pendingParams.mSearchLayoutTopMargin)
                    .showGuide(pendingParams.mIsShowGuide)
                    .reportTopPadding(pendingParams.mReportTopPadding);
            drawHost.params = params;
        }

        // Report params carry the items and context the host works from. extraItems is created
        // lazily and cleared before each fill.
        ReportParams2 params2 = new ReportParams2();
        if (pendingPageList != null) {
            if (params2.extraItems == null)
                params2.extraItems = new LinkedList<>();
            params2.extraItems.clear();
            params2.extraItems.addAll(pendingPageList);
        }
        // If both a list and an item were handed over, the clear drops the list and leaves exactly
        // one item.
        if (pendingItem != null) {
            if (params2.extraItems == null)
                params2.extraItems = new LinkedList<>();
            params2.extraItems.clear();
            params2.extraItems.add(pendingItem);
        }
        params2.adCodeId = pendingAdCodeId;
        params2.nativeAdCodeId = pendingNativeAdCodeId;
        // The source kind passes through unchanged, so the host can tell which launcher opened the
        // screen, for example 2 for a list or 5 for an item with extras.
        params2.sourceKind = sourceKind;
        params2.categoryId = pendingCategoryId;
        params2.scene = pendingScene;
        params2.pageOffset = pageOffset;
        params2.extraParams = pendingExtras;
        drawHost.setReportParams(params2);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        int frameId = R.id.ttdp_draw_play_frame;
        // replace rather than add, so the frame holds only this host's fragment.
        transaction.replace(frameId, drawHost.getFragment(), null);
        transaction.commit();

        View frameView = findViewById(frameId);
        if (frameView != null) {
            try {
                Window window = getWindow();
                // The top padding is applied only when the window has no title, is in fullscreen
                // mode and the display has a cutout. It then moves the frame's content down by the
                // status bar height.
                if (window != null && window.hasFeature(Window.FEATURE_NO_TITLE)) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    if (layoutParams != null
                            && (layoutParams.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
                            && FeedItemHolder.hasDisplayCutout(this)) {
                        frameView.setPadding(0, FeedItemHolder.getStatusBarHeight(this), 0, 0);
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        if (pendingDrawListener != null) {
            // ON_CREATE is reported only after the fragment transaction has been committed. An
            // early finish above skips it.
            pendingDrawListener.onDPPageStateChanged(DPPageState.ON_CREATE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the cache entry keyed by drawParamsHash before the listener hears ON_DESTROY.
        ViewCache.getInstance().release(drawParamsHash);
        if (pendingDrawListener != null) {
            pendingDrawListener.onDPPageStateChanged(DPPageState.ON_DESTROY);
        }
    }

    @Override
    public void onPause() {
        // Each lifecycle override calls super first and then reports the matching DPPageState, but
        // only when a draw listener was handed over.
        super.onPause();
        if (pendingDrawListener != null) {
            pendingDrawListener.onDPPageStateChanged(DPPageState.ON_PAUSE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingDrawListener != null) {
            pendingDrawListener.onDPPageStateChanged(DPPageState.ON_RESUME);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pendingDrawListener != null) {
            pendingDrawListener.onDPPageStateChanged(DPPageState.ON_START);
        }
    }

    @Override
    public void onStop() {
        // ON_STOP follows the same pattern and completes the lifecycle events forwarded to the
        // listener.
        super.onStop();
        if (pendingDrawListener != null) {
            pendingDrawListener.onDPPageStateChanged(DPPageState.ON_STOP);
        }
    }

}
