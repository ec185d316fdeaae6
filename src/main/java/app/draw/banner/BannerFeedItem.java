/*
 * Wraps one feed item as a banner bubble: the getters derive title, author name, comment count and
 * publish time from feedData, and getView builds the view lazily. The constructor registers a
 * listener on the shared FeedEventBus that replaces feedData on update or select events and
 * rebinds any existing view. destroy removes that listener and the params' ViewCache entry.
 */
package app.draw.banner;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

import base.BubbleBase;
import app.draw.core.content.feed.cache.ViewCache;
import app.draw.core.content.feed.model.FeedItemInfo;
import app.draw.core.content.feed.bus.FeedEventListener;
import app.draw.core.content.feed.bus.FeedEvent;
import app.draw.core.content.feed.bus.FeedEventBus;
import app.draw.core.content.feed.event.FeedUpdateEvent;
import app.draw.core.content.feed.event.ItemSelectEvent;
import app.draw.core.content.feed.context.AppContextHolder;
import app.stats.log.tracker.EventReporter;

public class BannerFeedItem
extends BubbleBase
{
 public FeedItemInfo feedData;
 public String source;
 public DPWidgetBannerParams params;
 public onEmptyState bannerView;

 public BannerFeedItem(FeedItemInfo bannerBlockInfo, DPWidgetBannerParams params, String source)
 {
  feedData = bannerBlockInfo;
  this.params = params;
  this.source = source;
  // Field initializers run before this body, so listener is already set even though it is declared
  // below; it stays registered until destroy.
  FeedEventBus.getInstance().register(listener);
 }

 // Keeps the shown item and its view in sync with item updates and selections
 public FeedEventListener listener = new FeedEventListener()
 {
  @Override
  public void onEvent(FeedEvent event)
  {
   if (event instanceof FeedUpdateEvent)
   {
    FeedItemInfo oldItem = ((FeedUpdateEvent) event).oldItem;
    FeedItemInfo newItem = ((FeedUpdateEvent) event).newItem;
    // Updates without an old item, or after the shown item was cleared, are ignored.
    if (oldItem == null || feedData == null)
    {
     return;
    }
    // Only an update for the item currently shown is applied.
    if (oldItem.itemId == feedData.itemId)
    {
     // A null newItem clears feedData, after which the check above ignores every later update.
     feedData = newItem;
     if (bannerView == null)
     {
      return;
     }
     if (newItem == null)
     {
      bannerView.bind(null, params, null);
     }
     else
     {
      bannerView.bind(newItem, params, newItem.categoryId);
     }
    }
   }
   else if (event instanceof ItemSelectEvent)
   {
    FeedItemInfo item = ((ItemSelectEvent) event).item;
    if (item != null)
    {
     // A selection replaces feedData whichever item was shown before; null selections are dropped.
     feedData = item;
     if (bannerView != null)
     {
      bannerView.bind(item, params, item.categoryId);
     }
    }
   }
  }
 };


 @Override
 public void reportShow()
 {
  EventReporter.reportShow("video_banner", params.mComponentPosition, params.mScene, feedData, null);
 }

 @Override
 public int getCommentCount()
 {
  return feedData == null ? 0 : feedData.commentCount;
 }

 @Override
 public void destroy()
 {
  if (params != null)
  {
   // The cache entry is keyed by the params' hash code.
   ViewCache.getInstance().remove(params.hashCode());
  }
  FeedEventBus bus = FeedEventBus.getInstance();
  try
  {
   // Any failure while removing the listener is ignored.
   bus.listeners.remove(listener);
  }
  catch (Throwable e)
  {
  }
 }

 @Override
 public List<IDPNativeData> getApiDatas()
 {
  // Holds at most one entry, and is empty when there is no item.
  List<IDPNativeData> list = new ArrayList<>();
  if (feedData != null)
  {
   list.add(new DrawBannerItem(feedData, source, params));
  }
  return list;
 }

 @Override
 public long getPublishTime()
 {
  // Seconds become milliseconds, e.g. 90 gives 90000; it is 0 when there is no item.
  return feedData == null ? 0L : feedData.publishTimeSec * 1000L;
 }

 @Override
 public String getTitle()
 {
  return feedData == null ? "" : feedData.title;
 }

 @Override
 public String getUserName()
 {
  return feedData == null || feedData.author == null ? "" : feedData.author.nickname;
 }

 @Override
 public View getView()
 {
  // Built and bound with source on the first call only; later calls return the same view, which
  // the listener rebinds.
  if (bannerView == null)
  {
   onEmptyState bubbleView = new onEmptyState(AppContextHolder.context);
   bubbleView.bind(feedData, params, source);
   bannerView = bubbleView;
  }
  return bannerView;
 }
}
