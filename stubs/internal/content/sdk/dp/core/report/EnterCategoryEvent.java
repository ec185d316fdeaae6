package internal.content.sdk.dp.core.report;

import internal.content.sdk.dp.core.event.LogEvent;

import java.util.Map;

/** Stands for the DP content SDK's enter-category report: a category entered from a source, sent as a log event under a scene. */
public class EnterCategoryEvent {
    public final String groupId;
    public final String category;
    public final String source;
    public final Map<String, Object> extras;

    public EnterCategoryEvent(String groupId, String category, String source, Map<String, Object> extras) {
        this.groupId = groupId;
        this.category = category;
        this.source = source;
        this.extras = extras;
    }

    public void send(String scene) {
        new LogEvent(category, "enter_category", scene, extras).put("enter_from", source).put("group_id", groupId).send();
    }
}
