/*
 * Handles the result of a preload request for its PreloadTask. Both success and error clear the
 * task's isLoading flag. On a successful, non-empty response it takes the first item, sets an
 * expiry time from the config, saves the first JSON entry Base64-encoded together with that time
 * in the task's preferences, and then starts a video preload. Any failure in that chain is
 * swallowed, so earlier steps may already be done.
 */
package app.dp.report;

import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

import app.content.main.feed.core.model.FeedItemInfo;
import app.content.main.feed.core.net.LoadCallback;
import app.content.main.feed.core.response.PreloadResponse;
import app.content.main.feed.core.settings.AbConfig;
import app.content.main.feed.core.storage.AppNotifyAdapter;

public class PreloadCallback implements LoadCallback {
   public final PreloadTask owner;

   public PreloadCallback(PreloadTask task) {
      this.owner = task;
   }

   @Override
   public void onResult(Object result) {
      PreloadResponse response = (PreloadResponse)result;
      this.owner.isLoading = false;
      if (response != null && response.isSuccess()) {
         response.getItems();
         if (!response.getItems().isEmpty()) {
            try {
               JSONObject object = response.json.optJSONObject(0);
               // Nothing is stored or preloaded unless the first JSON entry is an object and the
               // first item is not null.
               if (object != null) {
                  this.owner.preloadItem = (FeedItemInfo)response.getItems().get(0);
                  if (this.owner.preloadItem != null) {
                     int minutes = AbConfig.get().config.preloadMinutes;
                     long validMinutes;
                     // A negative setting falls back to 1440 minutes, one day: -1 gives 1440 × 60
                     // × 1000 = 86,400,000 ms after now. A setting of 0 expires at once.
                     if (minutes < 0) {
                        validMinutes = 1440L;
                     } else {
                        validMinutes = (long)minutes;
                     }

                     // Store the first item with its expiry time and preload its video.
                     this.owner.expireTime = validMinutes * 60L * 1000L + System.currentTimeMillis();
                     AppNotifyAdapter store = this.owner.appNotify;
                     // Flag 0 is Base64.DEFAULT, which adds line breaks to longer output.
                     String data = Base64.encodeToString(object.toString().getBytes(), 0);
                     store.prefs.edit().putString("data", data).apply();
                     this.owner.appNotify.prefs.edit().putLong("time", this.owner.expireTime).apply();
                     DPVodManager.preload(this.owner.preloadItem, this.owner.getPreloadUrl());
                  }
               }
            } catch (Throwable ignored) {
            }
         }
      }
   }

   @Override
   public void onError(int code, String message, Object result) {
      PreloadResponse response = (PreloadResponse)result;
      // Only the loading flag changes on error; the response is not read.
      this.owner.isLoading = false;
   }
}
