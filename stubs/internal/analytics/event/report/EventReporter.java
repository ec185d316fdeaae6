package internal.analytics.event.report;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

import internal.content.sdk.dp.core.event.LogEvent;
import internal.content.sdk.dp.core.model.Feed;

import java.util.Map;

/** Stands for the DP content SDK's widget reporter: each widget's params and item clicks go out as log events. */
public final class EventReporter {
    public static void reportGridParams(DPWidgetGridParams params) {
        new LogEvent("widget", "grid_params", null, null).put("params", String.valueOf(params)).send();
    }

    public static void reportNewsParams(DPWidgetNewsParams params) {
        new LogEvent("widget", "news_params", params == null ? null : params.mScene, null).put("params", String.valueOf(params)).send();
    }

    public static void reportVideoCardParams(DPWidgetVideoCardParams params) {
        new LogEvent("widget", "video_card_params", params == null ? null : params.mScene, null).put("params", String.valueOf(params)).send();
    }

    public static void reportVideoSingleParams(DPWidgetVideoSingleCardParams params) {
        new LogEvent("widget", "video_single_card_params", params == null ? null : params.mScene, null).put("params", String.valueOf(params)).send();
    }

    public static void reportItemClick(String source, DPComponentPosition position, String scene, Feed feed, Map<String, Object> extras) {
        LogEvent event = new LogEvent(source, "client_item_click", scene, extras);
        event.put("position", String.valueOf(position));
        if (feed != null) {
            event.put("category_name", feed.categoryName);
        }
        event.send();
    }
}
