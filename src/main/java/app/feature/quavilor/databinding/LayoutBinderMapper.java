/*
 * Resolves Android data-binding requests for eight feature layouts and creates the matching
 * binding object. A static SparseIntArray turns each R2 layout field into a small internal
 * constant from 1 to 8. oOoOO000 uses that constant to pick a switch case, checks the view's tag
 * against an expected value, and builds the binder. DataBinderMapper(String) goes the other way,
 * from a tag to a layout id, through the nested LayoutIdLookup map. oOooO00O lists the other
 * mappers that are consulted alongside this one. Both static tables are filled once, when their
 * class initializes, and are only read after that.
 */
package app.feature.quavilor.databinding;

import app.feature.quavilor.databinding.core.AppContext;
import app.feature.quavilor.databinding.core.AppCore;
import app.feature.quavilor.databinding.core.CutoutBinder;
import app.feature.quavilor.databinding.core.ErrorThrower;
import app.feature.quavilor.databinding.core.NewsScaleBinder;
import app.feature.quavilor.databinding.core.SearchResultBinder;
import app.feature.quavilor.databinding.core.TextScaleBinder;
import app.feature.quavilor.databinding.core.Toaster;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * The internal layout codes run from 1 to 8 and must stay positive, because every lookup below
   * treats a result of zero or less as no entry.
   */
  private static final int LAYOUT_DAZIBAODAZIBAOITEMSEARCHKEYS = 1;

  private static final int LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHRESULT = 2;

  private static final int LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHING = 3;

  private static final int LAYOUT_DAZIBAODAZIBAO_DIALOG_CHOOSE_TEXT_SCALE = 4;

  private static final int LAYOUT_DAZIBAODAZIBAO_FRAGMENT_CUTOUT = 5;

  private static final int LAYOUT_DAZIBAODAZIBAO_FRAGMENT_NEWS_SCALE = 6;

  private static final int LAYOUT_DAZIBAODAZIBAO_FRAGMENT_VIDEO_SCALE = 7;

  private static final int LAYOUT_DAZIBAODAZIBAO_ITEM_GUIDE_FIRST = 8;

  /**
   * Sized for the eight entries. SparseIntArray.get returns 0 for a key that was never put, which
   * is why no layout code may be 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are the R2 layout fields and values are the codes above. Putting an existing key again
    // would replace its code, so each R2 field appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R2.quavilor__item_search_keys, LAYOUT_DAZIBAODAZIBAOITEMSEARCHKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R2.quavilor__layout_search_result, LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R2.quavilor__layout_searching, LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R2.quavilor_dialog_choose_text_scale, LAYOUT_DAZIBAODAZIBAO_DIALOG_CHOOSE_TEXT_SCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R2.quavilor_fragment_cutout, LAYOUT_DAZIBAODAZIBAO_FRAGMENT_CUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R2.quavilor_fragment_news_scale, LAYOUT_DAZIBAODAZIBAO_FRAGMENT_NEWS_SCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R2.quavilor_fragment_video_scale, LAYOUT_DAZIBAODAZIBAO_FRAGMENT_VIDEO_SCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R2.quavilor_item_guide_first, LAYOUT_DAZIBAODAZIBAO_ITEM_GUIDE_FIRST);
  }

  /**
   * Runs three checks in order: the array is non-null and non-empty, the id is mapped, and the
   * first view has a tag. The order matters because views[0] is only read once the length check
   * has passed. Only the first element's tag is inspected.
   */
  @Override
  public ViewDataBinding o0OoooOo(DataBindingComponent bindingComponent, View[] views,
      int internalId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For example, an internalId that was never put yields 0 from get, so the method returns null
    // before touching the views.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(internalId) <= 0) {
      // Missing ID map entry
      return null;
    }
    // A null tag on the first view is treated as an error and throws, not returned as null.
    if ((views[0].getTag()) == null) {
      throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 63));
    }
    return null;
  }

  /**
   * Maps a tag to its layout id. Both a null tag and an unknown tag give 0, the same "absent"
   * value the SparseIntArray uses.
   */
  @Override
  public int DataBinderMapper(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The null check comes before unboxing, so an unknown tag never raises a NullPointerException
    // here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns the layout id into an internal code and builds the binder for that code. For example,
   * R2.quavilor_fragment_cutout gives 5, so case 5 returns a CutoutBinder if the view's tag
   * matches. A non-matching tag throws IllegalArgumentException. An unmapped id gives 0 and skips
   * straight to the final return.
   */
  @Override
  public ViewDataBinding oOoOO000(DataBindingComponent bindingComponent, View view, int internalId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. A null tag throws here, before the switch,
      // so the equals calls below never receive null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 172));
      }
      // Each case calls equals on its own expected value and passes the view's tag, then throws
      // with a message built from that tag when the comparison fails. A wrong tag therefore
      // surfaces as an exception rather than a null binder.
      switch(localizedLayoutId) {
        case  LAYOUT_DAZIBAODAZIBAOITEMSEARCHKEYS: {
          if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 241).equals(tag)) {
            return new AppContext(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMessage(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHRESULT: {
          if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 226).equals(tag)) {
            return new SearchResultBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.buildMessage(new byte[]{}, 46, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHING: {
          if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 231).equals(tag)) {
            return new Toaster(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.buildMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODAZIBAO_DIALOG_CHOOSE_TEXT_SCALE: {
          if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 158).equals(tag)) {
            return new TextScaleBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.buildMessage(new byte[]{}, 8, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODAZIBAO_FRAGMENT_CUTOUT: {
          if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 26).equals(tag)) {
            return new CutoutBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMessage(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODAZIBAO_FRAGMENT_NEWS_SCALE: {
          if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 32).equals(tag)) {
            return new NewsScaleBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.appendMessage(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODAZIBAO_FRAGMENT_VIDEO_SCALE: {
          if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 100).equals(tag)) {
            return new AppCore(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.buildMessage(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODAZIBAO_ITEM_GUIDE_FIRST: {
          if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 67).equals(tag)) {
            return new ErrorThrower(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.buildMessage(new byte[]{}, 0, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the id had no mapping. All eight codes have a case, and each case either
    // returns or throws.
    return null;
  }

  /**
   * Builds a new list on every call, holding 28 mapper instances in the order they are added. The
   * initial capacity of 28 matches that count, so the list does not grow while it is filled.
   * Adding or removing an entry here changes which other mappers are consulted alongside this one.
   */
  @Override
  public List<DataBinderMapper> oOooO00O() {
    // Capacity equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.feed.binding.FeedDataBinderMapper());
    result.add(new app.camera.module.preview.binding.CameraXPreviewHandler());
    result.add(new app.camera.module.preview.activity.ActivityBinderMapper());
    result.add(new app.camera.module.common.CommonDataBinderMapper());
    result.add(new app.shared.ui.video.VideoDataBinderMapper());
    result.add(new app.shared.ui.alert.AlertLayoutBinderMapper());
    result.add(new app.layout.binding.LibcommonDataBinderMapper());
    result.add(new app.shared.ui.widget.WidgetDataBinderMapper());
    result.add(new app.magic.view.MagicViewFactory());
    result.add(new app.photo.databinding.PhotoDataBinderMapper());
    result.add(new app.shared.ui.player.PlayerBinderMapper());
    result.add(new app.wallpaper.binding.WallpaperDataBinderMapper());
    result.add(new app.databinding.mapper.ViewBindingMapper());
    result.add(new app.time.remote.PhotoShareLauncher());
    result.add(new app.account.session.ButtonDataBinderMapper());
    result.add(new app.ads.nativead.binder.NativeAdDataBinderMapper());
    result.add(new app.ads.ui.NativeViewFactory());
    result.add(new app.news.databinding.NewsDataBinderMapper());
    result.add(new app.feature.base.BaseBinderMapper());
    result.add(new app.feature.media.MediaDataBinderMapper());
    result.add(new app.feature.account.binding.AccountDataBinderMapper());
    result.add(new app.feature.callbacks.CallbackLayoutBinderMapper());
    result.add(new app.feature.permission.PermissionDataBinderMapper());
    result.add(new app.tools.time.binding.TimeBinderMapper());
    result.add(new app.bootstrap.ConsoleBindingMapper());
    result.add(new app.kits.ui.tabs.TabDataBinderMapper());
    result.add(new app.binding.web.WebBinderRegistry());
    return result;
  }

  // Maps layout tags to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Sized for eight entries. The values are the same R2 layout fields used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

    static {
      // Each key is the string returned by a call on the
      // oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O class. Under HashMap rules, a later put with an
      // equal key replaces the earlier value, so the map holds one layout id per distinct tag.
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 69), R2.quavilor__item_search_keys);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 37), R2.quavilor__layout_search_result);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 227), R2.quavilor__layout_searching);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 37), R2.quavilor_dialog_choose_text_scale);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 150), R2.quavilor_fragment_cutout);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 246), R2.quavilor_fragment_news_scale);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString(new byte[]{}, 87), R2.quavilor_fragment_video_scale);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 138), R2.quavilor_item_guide_first);
    }
  }
}
