/*
 * Handles page events for the DrawFeedPage it holds: moving the pager to the next page, swapping a
 * video model by video id, sending a one-time first-play event, showing a first-time guide and
 * opening the more dialog. Every method reads and writes fields on that page (dialog, reported,
 * startTime, guideController, drawParams), so all state lives there and not in the listener. The
 * two inner classes return control to the page: guide completion clears the guide flag and resumes
 * the page, and dialog actions reset the page's observeCounter timer.
 */
package app.dp.report;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import app.common.event.report.EventReporter;
import app.content.main.feed.core.dialog.AudioAdapter;
import app.content.main.feed.core.log.LogEvent;
import app.content.main.feed.core.model.FeedItemInfo;
import app.content.main.feed.core.model.VideoModel2;
import app.content.main.feed.core.settings.AbConfig;
import app.content.main.feed.core.storage.VideoPrefs;
import app.content.main.feed.widget.view.DrawAdapter;
import app.content.main.feed.widget.view.GuideController;

public class DrawPageListener implements AppCore.PageEventListener {
   public final DrawFeedPage owner;

   public DrawPageListener(DrawFeedPage page) {
      this.owner = page;
   }

   /**
    * Each guard returns early, so nothing moves while an overlay or dialog is up, while the page
    * is destroyed, or while autoplay is blocked and an observe counter exists; force skips only
    * the config check, not these guards.
    */
   public void autoScrollNext(boolean force) {
      if (this.owner.activeOverlay != null) {
         return;
      }

      if (this.owner.observeCounter != null && this.owner.autoPlayBlocked) {
         return;
      }

      if (this.owner.dialog != null && this.owner.dialog.isShowing()) {
         return;
      }

      if (this.owner.isDestroyed) {
         return;
      }

      // Scroll on request, or when auto scrolling is switched on in the config.
      if (force || AbConfig.get().config.autoScrollMode == 1) {
         if (this.owner.viewPager != null && this.owner.viewPager.getAdapter() != null) {
            int count = this.owner.viewPager.getAdapter().O00000O0();
            int next = this.owner.viewPager.getCurrentItem() + 1;
            // On the last page nothing happens: with a count of 5 and current item 4, next is 5,
            // which is not below 5, so the pager stays.
            if (next < count) {
               this.owner.viewPager.oo(next, true);
            }
         }
      }

   }

   /**
    * Scans the adapter in order and replaces only the first FeedItemInfo whose video model has the
    * same non-empty vid. Items without a video model are skipped. Any exception, including one
    * from a null model, is swallowed and leaves the items unchanged.
    */
   public void updateItem(VideoModel2 model) {
      try {
         DrawAdapter adapter = this.owner.adapter;
         if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
               Object item = this.owner.adapter.getItem(i);
               if (item instanceof FeedItemInfo) {
                  FeedItemInfo feedItem = (FeedItemInfo)item;
                  // Replace the video model of the item with the same video id.
                  if (feedItem.videoModel != null && !TextUtils.isEmpty(model.vid) && model.vid.equals(feedItem.videoModel.vid)) {
                     feedItem.videoModel = model;
                     return;
                  }
               }
            }
         }
      } catch (Throwable ignored) {
      }
   }

   public Context getContext() {
      // Falls back to the application context while the page has no activity, so callers always
      // get a context.
      return (Context)(this.owner.getActivity() == null ? this.owner.getAppContext() : this.owner.getActivity());
   }

   /**
    * Runs its body only once per page. The first call that finds reported false sets reported to
    * true and startTime to -1, even when no event was sent. An event is sent only if the pager is
    * on item 0, startTime is positive and the item is not null.
    */
   public void reportVideoPlay(Object item) {
      if (!this.owner.reported) {
         if (this.owner.viewPager.getCurrentItem() == 0 && this.owner.startTime > 0L) {
            long now = System.currentTimeMillis();
            long startTime = this.owner.startTime;
            String playType;
            if (item instanceof FeedItemInfo) {
               playType = this.getVideoType((FeedItemInfo)item);
            } else {
               playType = "other";
            }

            String cacheReason;
            // Only cached videos carry the page's cache reason; all other play types send the
            // literal string "null".
            if ("cache_video".equals(playType)) {
               cacheReason = this.owner.cacheReason;
            } else {
               cacheReason = "null";
            }

            String pageFrom = this.owner.pageFrom;
            String categoryId = this.owner.categoryId;
            int sourceType = this.owner.sourceType;
            int subType = this.owner.subType;
            ReportParams2 reportParams = this.owner.reportParams;
            Map extras = null;
            if (reportParams != null) {
               extras = this.owner.reportParams.extras;
            }

            if (item != null) {
               FeedItemInfo feedItem;
               if (item instanceof FeedItemInfo) {
                  feedItem = (FeedItemInfo)item;
               } else {
                  feedItem = null;
               }

               String categoryName = EventReporter.getCategoryName(sourceType, subType);
               String enterFrom = EventReporter.getEnterFrom(feedItem, sourceType, subType);
               String listEntrance = EventReporter.getListEntrance(sourceType, subType);
               boolean isFeedItem = item instanceof FeedItemInfo;
               String feedType;
               if (isFeedItem) {
                  FeedItemInfo info = (FeedItemInfo)item;
                  if (info.isLive()) {
                     feedType = "live";
                  } else if (info.isAds()) {
                     feedType = "ads";
                  } else {
                     feedType = "video";
                  }
               } else {
                  // Items that are not FeedItemInfo are sent as "ads", with group id, item id and
                  // group source all 0.
                  feedType = "ads";
               }

               LogEvent event = new LogEvent(pageFrom, "video_play_draw_first", categoryId, extras);
               long id;
               if (isFeedItem) {
                  id = ((FeedItemInfo)item).groupId;
               } else {
                  id = 0L;
               }

               event.putLong("group_id", id);
               if (isFeedItem) {
                  id = ((FeedItemInfo)item).itemId;
               } else {
                  id = 0L;
               }

               event.putLong("item_id", id);
               event.putString("feed_type", feedType);
               int groupSource;
               if (isFeedItem) {
                  groupSource = ((FeedItemInfo)item).groupSource;
               } else {
                  groupSource = 0;
               }

               event.putInt("group_source", groupSource);
               event.putString("category_name", categoryName);
               event.putString("enter_from", enterFrom);
               event.putString("position", "detail");
               // Time from page start to this call: a start of 1000 ms and a now of 3500 ms gives
               // 2500.
               event.putLong("duration", now - startTime);
               event.putString("list_entrance", listEntrance);
               event.putString("video_play_type", playType);
               event.putString("cache_play_reason", cacheReason);
               event.putString("scene_type", EventReporter.getSceneType(sourceType));
               event.putString("component_type", EventReporter.getComponentType(sourceType));
               if (isFeedItem) {
                  event.putString("category_server", ((FeedItemInfo)item).categoryServer);
               }

               event.send();
            }
         }

         // Reset outside the send branch, so a first call that misses the item-0 or start-time
         // check still prevents every later report.
         this.owner.startTime = -1L;
         this.owner.reported = true;
      }
   }

   /**
    * hasScrolled is set before any check, even when there is no pager. The guide then needs item 0
    * and autoplay enabled, and it shows at most once because the persisted has_draw_video flag is
    * written on the first qualifying call.
    */
   public void showGuide() {
      this.owner.hasScrolled = true;
      if (this.owner.viewPager != null && this.owner.viewPager.getCurrentItem() == 0) {
         if (!this.owner.isAutoPlayEnabled()) {
            return;
         }

         // Double-checked locking creates the shared VideoPrefs instance only once, even when
         // several threads arrive at the same time.
         if (VideoPrefs.instance == null) {
            synchronized (VideoPrefs.class) {
               if (VideoPrefs.instance == null) {
                  VideoPrefs.instance = new VideoPrefs();
               }
            }
         }

         VideoPrefs prefs = VideoPrefs.instance;
         boolean hasDrawn = prefs.hasDrawnVideo;
         // The flag is saved before the drawParams check, so a call where drawParams turns the
         // guide off still counts as the one showing.
         if (!hasDrawn) {
            prefs.hasDrawnVideo = true;
            prefs.appNotify.prefs.edit().putBoolean("has_draw_video", true).apply();
         }

         // The guide is only shown the first time.
         if (hasDrawn) {
            return;
         }

         if (this.owner.drawParams != null && !this.owner.drawParams.mIsShowGuide) {
            return;
         }

         try {
            // A guide controller is built only if none exists yet, so repeat calls don't stack
            // guides; any failure while building or showing it is ignored.
            if (this.owner.guideController == null) {
               this.owner.guideController = new GuideController(this.owner.getAppContext());
               this.owner.guideController.setListener(new ActionCallback(this));
               this.owner.guideController.show(true, (ViewGroup) this.owner.rootView);
            }
         } catch (Throwable ignored) {
         }

      }
   }

   /**
    * Checks run in a fixed order: invalid items are "other" and local items are "outside_video".
    * Other items are "cache_video" if they are in cacheList, "preload_video" if they are the same
    * object as preloadVideo, and "online_video" if onlineList is null or lacks them. Items found
    * in onlineList fall through to "outside_video".
    */
   public String getVideoType(FeedItemInfo item) {
      String type;
      if (!item.isValid()) {
         type = "other";
      } else {
         if (!item.isLocal) {
            if (this.owner.cacheList.contains(item)) {
               return "cache_video";
            }

            if (this.owner.preloadVideo == item) {
               return "preload_video";
            }

            if (this.owner.onlineList == null || !this.owner.onlineList.contains(item)) {
               return "online_video";
            }
         }

         type = "outside_video";
      }

      return type;
   }

   public void showMoreDialog(View view, FeedItemInfo item) {
      // A new dialog is built only when none is showing, so a second tap while it is open does
      // nothing.
      if (this.owner.dialog == null || !this.owner.dialog.isShowing()) {
         this.owner.dialog = new AudioAdapter(this.owner.getActivity());
         this.owner.dialog.listener = new ActionHandler(this);
         AudioAdapter moreDialog = this.owner.dialog;
         boolean enabled;
         // Source type 2 passes false to show(boolean); every other source type passes true.
         if (this.owner.sourceType != 2) {
            enabled = true;
         } else {
            enabled = false;
         }

         moreDialog.show(enabled);
         if (item != null) {
            this.owner.dialog.setVisible(true);
         } else {
            this.owner.dialog.setVisible(false);
         }

         this.owner.dialog.show();
      }
   }

   /**
    * When the guide finishes, clears mIsShowGuide so drawParams holds back later guides, then
    * resumes the page.
    */
   class ActionCallback implements GuideController.Callback {
      final DrawPageListener owner;

      ActionCallback(DrawPageListener listener) {
         this.owner = listener;
      }

      public void onResult() {
         if (this.owner.owner.drawParams != null) {
            this.owner.owner.drawParams.mIsShowGuide = false;
         }

         this.owner.owner.onResume();
      }
   }

   class ActionHandler implements AudioAdapter.ActionListener {
      final DrawPageListener owner;

      ActionHandler(DrawPageListener listener) {
         this.owner = listener;
      }

      /**
       * Every action except "feedback" restarts the observe counter's timer, but only if the page
       * has one.
       */
      public void onAction(String action) {
         if (!"feedback".equals(action) && this.owner.owner.observeCounter != null) {
            this.owner.owner.observeCounter.resetTimer();
         }

      }
   }
}
