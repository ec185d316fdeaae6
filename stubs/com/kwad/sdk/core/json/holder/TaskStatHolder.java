package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.request.model.TaskStat;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of TaskStat: the stand-in model has no fields to read or write. */
public class TaskStatHolder implements JsonHolder<TaskStat> {
    @Override
    public void parseJson(TaskStat model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(TaskStat model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
