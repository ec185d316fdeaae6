/*
 * Search-result browser screen that carries search and analytics values through its launch Intent
 * and reports how long the results stayed on screen. start packs every value into Intent extras,
 * and initUrlFromIntent copies them back into the public fields before the parent's own setup
 * runs. onResume and onPause then time each visible stretch with resumeTime and send one
 * "stay_search_result" event per pause.
 */
package com.bytedance.sdk.dp.act;

import internal.sdk.dp.core.impl.app.GlobalContext;
import internal.sdk.dp.core.impl.event.LogEvent;
import internal.sdk.dp.core.impl.log.DebugLog;

import android.content.Intent;
import android.os.SystemClock;

import com.bytedance.sdk.dp.R;

import java.io.Serializable;
import java.util.Map;

public class DPSearchActivity extends DPBrowserActivity {

    /**
     * 搜索内容
     */
    public String wordsContent;
    /**
     * 事件参数
     */
    public String category;
    public String enterFrom;
    public long groupId;
    public String groupType;
    public String scene;
    public String categoryName;
    public String sceneType;
    public String componentType;
    public Map<String, Object> commonParams;
    public long resumeTime;

    /**
     * commonParams must be a Serializable map, such as a HashMap, or the cast below throws; null
     * passes through the cast unchanged.
     */
    public static void start(String url, String category, String enterFrom, long groupId, String wordsContent,
                             String groupType, String scene, String categoryName, String sceneType, String componentType,
                             Map<String, Object> commonParams) {
        Intent intent = new Intent(GlobalContext.context, DPSearchActivity.class);
        // The activity is started from the application-wide context rather than from an activity,
        // and Android requires this flag for that.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_url", url);
        intent.putExtra("category", category);
        intent.putExtra("enter_from", enterFrom);
        intent.putExtra("group_id", groupId);
        intent.putExtra("words_content", wordsContent);
        intent.putExtra("group_type", groupType);
        intent.putExtra("scene", scene);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("scene_type", sceneType);
        intent.putExtra("component_type", componentType);
        intent.putExtra("common_params", (Serializable) commonParams);
        GlobalContext.context.startActivity(intent);
    }

    @Override
    public boolean initUrlFromIntent() {
        Intent intent = getIntent();
        // With no Intent the fields stay unset and the parent's initUrlFromIntent is never
        // reached, so false is returned here.
        if (intent == null) {
            String message = "intent=null";
            DebugLog.error("DPSearchActivity", "initData error: " + message, null);
            return false;
        }
        category = intent.getStringExtra("category");
        enterFrom = intent.getStringExtra("enter_from");
        // A missing "group_id" extra becomes -1, which is then reported in the pause event.
        groupId = intent.getLongExtra("group_id", -1);
        wordsContent = intent.getStringExtra("words_content");
        groupType = intent.getStringExtra("group_type");
        scene = intent.getStringExtra("scene");
        categoryName = intent.getStringExtra("category_name");
        sceneType = intent.getStringExtra("scene_type");
        componentType = intent.getStringExtra("component_type");
        // Unchecked cast, so a non-map value under this key would fail only when an entry is later
        // read as a map.
        commonParams = (Map<String, Object>) intent.getSerializableExtra("common_params");
        // The "key_url" extra put by start is not read here; the parent's result decides whether
        // setup continues.
        return super.initUrlFromIntent();
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_act_search;
    }

    @Override
    public void onPause() {
        super.onPause();
        long staySearchResult = 0L;
        // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the duration.
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // A pause with no recorded resume reports 0; otherwise a resume at 10000 ms and a pause at
        // 13500 ms report 3500.
        if (resumeTime > 0) {
            staySearchResult = currentTimeMillis - resumeTime;
        }
        // One event is sent on every pause, including ones whose duration is 0.
        LogEvent event = new LogEvent(category, "stay_search_result", scene, commonParams);
        event.putLong("group_id", groupId);
        event.putString("category_name", categoryName);
        event.putString("enter_from", enterFrom);
        event.putLong("duration", staySearchResult);
        event.putString("words_content", wordsContent);
        event.putString("group_type", groupType);
        event.putString("scene_type", sceneType);
        event.putString("component_type", componentType);
        event.report();
        // Clearing resumeTime keeps a second pause without a resume in between from counting the
        // same time again.
        resumeTime = 0L;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = SystemClock.elapsedRealtime();
    }
}
