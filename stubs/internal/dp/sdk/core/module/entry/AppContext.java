package internal.dp.sdk.core.module.entry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetFactoryProxy;

/**
 * Stands for the DP content SDK's engine start (not served): keeps the context (also for the
 * SDK's screens and video part), version and config, sets the SDK's widget factory once and tells
 * the init listener that start-up is done; the SDK's feed and video servers are not here.
 */
public final class AppContext {
    public static Context context;
    public static String version;
    public static DPSdkConfig config;

    public static void init(Context appContext, String sdkVersion, DPSdkConfig sdkConfig) {
        context = appContext == null ? null : appContext.getApplicationContext();
        internal.content.sdk.dp.core.util.FeedItemHolder.context = context;
        sdk.content.main.module.core.app.AppContextHolder.appContext = context;
        shared.sdk.content.core.common.util.AppContextHolder.appContext = context;
        internal.sdk.dp.core.impl.app.GlobalContext.context = context;
        dpsdk.lib.impl.core.base.common.AppContextHolder.context = context;
        sdk.dp.shared.internal.core.common.AppContextHolder.context = context;
        app.draw.core.content.feed.context.AppContextHolder.context = context;
        sdk.feed.video.internal.DrawFeedPage.FeedItemHolder.AppContextHolder.appContext = context;
        sdk.feed.video.internal.DrawFeedPage.config.AppConfig.PARTNER = sdkConfig == null ? null : sdkConfig.getPartner();
        sdk.feed.video.internal.DrawFeedPage.config.AppConfig.SIGNATURE_KEY = sdkConfig == null ? null : sdkConfig.getSecureKey();
        version = sdkVersion;
        config = sdkConfig;
        if (AppCore.widgetFactory == null) {
            AppCore.widgetFactory = new DPWidgetFactoryProxy();
        }
        final DPSdkConfig.InitListener listener = sdkConfig == null ? null : sdkConfig.getInitListener();
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true));
    }
}
