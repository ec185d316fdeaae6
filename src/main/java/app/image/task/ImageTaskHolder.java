/*
 * Gives Gson a type token for an ApiResult wrapping ResultParams; the constructor ignores its
 * request argument.
 */
package app.image.task;

import com.app.main.image.net.ApiResult;
import app.image.task.params.ResultParams;
import com.google.gson.reflect.TypeToken;

// Captures the response type for deserialization.
public class ImageTaskHolder extends TypeToken<ApiResult<ResultParams>> {

    public ImageTaskHolder(ImageTaskRequest item) {
    }
}
