/*
 * Resolves this module's data binding layouts into their binder classes, and lists the other
 * mappers to consult for layouts it does not know. A layout resource id is turned into a small
 * index through layoutTypes. The switch in the single-view getDataBinder picks the binder for that
 * index, but only after the root view's tag equals the string that case expects. getLayoutId goes
 * the other way, from a tag string to a layout resource id, through
 * AppNotifyAdapter.layoutIdByName. Both tables are filled once in static initializers and only
 * read afterwards, so no instance state is kept between calls.
 */
package app.alert;

import app.alert.view.AdStyle2Binder;
import app.alert.view.AdStyle3Binder;
import app.alert.view.AdStyleBinder;
import app.alert.view.AppContext;
import app.alert.view.BaseBinderMapper;
import app.alert.view.ComponentBinder;
import app.alert.view.DialogBinder;
import app.alert.view.ErrorThrower;
import app.alert.view.getViewModel;
import app.alert.view.MinHeap;
import app.alert.view.PrefStore;
import app.alert.view.ProgressBinder;
import app.alert.view.Toaster;
import app.alert.view.WaterfallStyleBinder;
import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.ads.ui.NativeViewFactory;
import app.binder.ShowerBinderMapper;
import app.bootstrap.ConsoleBindingMapper;
import app.binding.web.WebBinderRegistry;
import app.binding3.ViewBinderMapper;
import app.callbacks.LayoutBinderMapper;
import app.camera.ActivityBinderMapper;
import app.camera.CameraXPreviewHandler;
import app.camera.ChildMapperThree;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.layout.binding.LibcommonDataBinderMapper;
import app.time.remote.PhotoShareLauncher;
import app.account.session.ButtonDataBinderMapper;
import app.ui.R2;
import app.util.text.MessageFormatter;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

/**
 * Returns null or 0 from any lookup it cannot answer. It throws only when a known layout's root
 * view has no tag, or when the single-view variant finds a tag other than the expected one.
 */
public class DrawFeedPage extends DataBinderMapper {

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 or below as an unknown layout. An index of 0 would make its layout unreachable. The
   * fourteen values run from 1 to 14 with no gaps, and each has one case in the switch.
   */
  private static final int LAYOUT_CAMERAADSTYLE = 1;

  private static final int LAYOUT_CAMERAADSTYLE2 = 2;

  private static final int LAYOUT_CAMERAADSTYLE3 = 3;

  private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

  private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

  private static final int LAYOUT_MAGICDIALOGTIPS = 10;

  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

  // Maps layout resource ids to the internal indexes used in getDataBinder.
  public static final SparseIntArray layoutTypes = new SparseIntArray(14);

  static {
    // Adding a layout needs a new constant, a put here, a case in the single-view getDataBinder
    // and an entry in AppNotifyAdapter; missing any of these leaves the layout only partly
    // resolved.
    layoutTypes.put(onEmptyState.camera_ad_style, LAYOUT_CAMERAADSTYLE);
    layoutTypes.put(onEmptyState.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
    layoutTypes.put(onEmptyState.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
    layoutTypes.put(onEmptyState.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
    layoutTypes.put(onEmptyState.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
    layoutTypes.put(onEmptyState.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    layoutTypes.put(onEmptyState.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
    layoutTypes.put(onEmptyState.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    layoutTypes.put(onEmptyState.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
    layoutTypes.put(onEmptyState.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    layoutTypes.put(onEmptyState.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
    layoutTypes.put(onEmptyState.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
    layoutTypes.put(onEmptyState.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
    layoutTypes.put(onEmptyState.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layout id reads as 0 from the SparseIntArray and returns null here, before any
    // tag is checked.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    // Only views[0] is examined. For a known layout, a missing tag throws instead of returning
    // null.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 166));
    }
    // None of the known layouts is a merge layout, so there is nothing to bind here.
    return null;
  }

  /**
   * Single-root variant. Example: a view inflated from onEmptyState.camera_ad_style3 gives index 3
   * and reaches case LAYOUT_CAMERAADSTYLE3. It returns a new AdStyle3Binder only if the view's tag
   * equals that case's expected string; otherwise it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout missing from layoutTypes yields 0, skips the tag check and falls through to the
    // final return null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from some other layout doesn't
      // throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 131));
      }
      // Every case either returns a binder or throws, so no known index leaves the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAADSTYLE: {
          // equals is called on the expected String, not on tag, so a non-String tag simply fails
          // the match and reaches the throw.
          if(oOooO00O.o0o00o(new byte[]{}, 123).equals(tag)) {
            return new AdStyleBinder(bindingComponent, view);
          }
          // A mismatched tag throws IllegalArgumentException, with a message that MessageFormatter
          // builds with the tag passed in.
          throw new IllegalArgumentException(MessageFormatter.formatTag(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE2: {
          if(oOooO00O.decryptBytes(new byte[]{}, 210).equals(tag)) {
            return new AdStyle2Binder(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTag(new byte[]{}, 252, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if(oOooO00O.o0o00o(new byte[]{}, 96).equals(tag)) {
            return new AdStyle3Binder(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTag(new byte[]{}, 95, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if(oOooO00O.o0o00o(new byte[]{}, 57).equals(tag)) {
            return new WaterfallStyleBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTag(new byte[]{}, 140, new StringBuilder(), tag));
        }
        // Some cases, this one included, build the failure message with formatTagDetail rather
        // than formatTag. Either way a mismatch throws and nothing is returned.
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          if(oOooO00O.o0o00o(new byte[]{}, 240).equals(tag)) {
            return new ErrorThrower(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 176, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if(oOooO00O.o0o00o(new byte[]{}, 227).equals(tag)) {
            return new AppContext(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if(oOooO00O.decryptBytes(new byte[]{}, 34).equals(tag)) {
            return new BaseBinderMapper(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 185, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if(oOooO00O.o0o00o(new byte[]{}, 15).equals(tag)) {
            return new Toaster(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTag(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if(oOooO00O.decryptBytes(new byte[]{}, 82).equals(tag)) {
            return new MinHeap(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 41, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if(oOooO00O.decryptBytes(new byte[]{}, 192).equals(tag)) {
            return new DialogBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if(oOooO00O.o0o00o(new byte[]{}, 10).equals(tag)) {
            return new ProgressBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if(oOooO00O.o0o00o(new byte[]{}, 232).equals(tag)) {
            return new ComponentBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if(oOooO00O.o0o00o(new byte[]{}, 142).equals(tag)) {
            return new PrefStore(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 3, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if(oOooO00O.o0o00o(new byte[]{}, 65).equals(tag)) {
            return new getViewModel(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagDetail(new byte[]{}, 194, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids with no index, since every case above returns or throws.
    return null;
  }

  /**
   * Returns 0 when the tag is null or not in layoutIdByName, so callers must read 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so a missing key cannot cause a
    // NullPointerException.
    final Integer tmpVal = AppNotifyAdapter.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding sixteen mappers, which matches the initial capacity.
    // The list order is the order in which the mappers are added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // DataBinderMapperImpl from androidx.databinding.library.baseAdapters goes first, ahead of the
    // mappers from the app's other packages.
    result.add(new DataBinderMapperImpl());
    result.add(new ShowerBinderMapper());
    result.add(new CameraXPreviewHandler());
    result.add(new ActivityBinderMapper());
    result.add(new ChildMapperThree());
    result.add(new LibcommonDataBinderMapper());
    result.add(new R2.MagicDialogController());
    result.add(new PhotoShareLauncher());
    result.add(new ButtonDataBinderMapper());
    result.add(new NativeAdDataBinderMapper());
    result.add(new NativeViewFactory());
    result.add(new LayoutBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new ConsoleBindingMapper());
    result.add(new TabDataBinderMapper());
    result.add(new WebBinderRegistry());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class AppNotifyAdapter {
    /**
     * Keys are tag strings produced by the oOooO00O helpers. Values are the same onEmptyState
     * layout ids that key layoutTypes, which links a tag to a binder index through the two tables.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(14);

    static {
      // One put per layout, fourteen in all. When a key is put twice, HashMap.put keeps only the
      // value from the later call, so the earlier layout becomes unreachable by tag.
      layoutIdByName.put(oOooO00O.decryptBytes(new byte[]{}, 52), onEmptyState.camera_ad_style);
      layoutIdByName.put(oOooO00O.o0o00o(new byte[]{}, 252), onEmptyState.camera_ad_style2);
      layoutIdByName.put(oOooO00O.o0o00o(new byte[]{}, 41), onEmptyState.camera_ad_style3);
      layoutIdByName.put(oOooO00O.decryptBytes(new byte[]{}, 253), onEmptyState.camera_ad_waterfall_style);
      layoutIdByName.put(oOooO00O.o0o00o(new byte[]{}, 50), onEmptyState.camera_home_ad_dialog);
      layoutIdByName.put(oOooO00O.decryptBytes(new byte[]{}, 254), onEmptyState.change_bg_dialog_image_error);
      layoutIdByName.put(oOooO00O.o0o00o(new byte[]{}, 170), onEmptyState.change_bg_dialog_tips);
      layoutIdByName.put(oOooO00O.o0o00o(new byte[]{}, 145), onEmptyState.change_bg_handle_image_ani_dialog);
      layoutIdByName.put(oOooO00O.o0o00o(new byte[]{}, 187), onEmptyState.change_bg_layout_network_error);
      layoutIdByName.put(oOooO00O.decryptBytes(new byte[]{}, 224), onEmptyState.magic_dialog_tips);
      layoutIdByName.put(oOooO00O.o0o00o(new byte[]{}, 85), onEmptyState.preview_view_progress_btn);
      layoutIdByName.put(oOooO00O.decryptBytes(new byte[]{}, 26), onEmptyState.view_finger_up_down_component);
      layoutIdByName.put(oOooO00O.decryptBytes(new byte[]{}, 254), onEmptyState.wallpaper_ad_setting_success_dialog);
      layoutIdByName.put(oOooO00O.o0o00o(new byte[]{}, 106), onEmptyState.wallpaper_setting_with_btn_dialog);
    }
  }
}
