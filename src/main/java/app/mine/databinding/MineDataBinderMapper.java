/*
 * Maps this module's six layout resource ids to their generated binding classes for the data
 * binding framework. The table layoutTypes turns a resource id from LayoutIds into a local
 * constant from 1 to 6. The single-view getDataBinder switches on that constant, checks the root
 * view's tag against an expected string and builds the matching binding. getLayoutId does the
 * reverse, from tag string to resource id, through LayoutKeys, and collectDependencies lists
 * mapper objects from other modules.
 */
package app.mine.databinding;

import app.feature.mine.core.databinding.MineFragmentMineBinding;
import app.feature.mine.core.databinding.MineFragmentMineDetailBinding;
import app.feature.mine.core.databinding.MineIncludeHeaderBinding;
import app.feature.mine.core.databinding.MineItemMenuBinding;
import app.feature.mine.core.databinding.MineItemMenuApkBinding;
import app.feature.mine.core.databinding.MineItemMenuDetailBinding;

import app.account.session.ButtonDataBinderMapper;
import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.ads.ui.NativeViewFactory;
import app.feature.base.BaseBinderMapper;
import app.binding.web.WebBinderRegistry;
import app.binding3.ViewBinderMapper;
import app.bootstrap.ConsoleBindingMapper;
import app.callbacks.LayoutBinderMapper;
import app.kits.ui.tabs.TabDataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class MineDataBinderMapper extends DataBinderMapper {

  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 always means
   * the id is not one of this mapper's layouts.
   */
  private static final int LAYOUT_MINEFRAGMENTMINE = 1;

  private static final int LAYOUT_MINEFRAGMENTMINEDETAIL = 2;

  private static final int LAYOUT_MINEINCLUDEHEADER = 3;

  private static final int LAYOUT_MINEITEMMENU = 4;

  private static final int LAYOUT_MINEITEMMENUAPK = 5;

  private static final int LAYOUT_MINEITEMMENUDETAIL = 6;

  /**
   * Keys are resource ids from LayoutIds and values are the local constants above. Both
   * getDataBinder overloads rely on it returning 0 for any other id.
   */
  public static final SparseIntArray layoutTypes = new SparseIntArray(6);

  static {
    // For example, mine_fragment_mine maps to 1, so getDataBinder with that id reaches the first
    // switch case.
    layoutTypes.put(LayoutIds.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    layoutTypes.put(LayoutIds.mine_fragment_mine_detail, LAYOUT_MINEFRAGMENTMINEDETAIL);
    layoutTypes.put(LayoutIds.mine_include_header, LAYOUT_MINEINCLUDEHEADER);
    layoutTypes.put(LayoutIds.mine_item_menu, LAYOUT_MINEITEMMENU);
    layoutTypes.put(LayoutIds.mine_item_menu_apk, LAYOUT_MINEITEMMENUAPK);
    layoutTypes.put(LayoutIds.mine_item_menu_detail, LAYOUT_MINEITEMMENUDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Short-circuit order matters: views[0] is read only after null and length are checked. Any of
    // the four conditions yields null.
    if(views == null || views.length == 0 || layoutTypes.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    // Reached only for a known layout whose first view has a null tag, and then it always throws.
    throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 250));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.layoutIdsByTag.get(tag);
    // The null check guards the auto-unboxing of the map value, which would otherwise throw
    // NullPointerException for a missing tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 or less skips the tag checks and goes straight to the final return null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so it throws.
        throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 94));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEFRAGMENTMINE: {
          // The expected string's equals is called with the tag, so a tag that is not an equal
          // String never matches and ends in the IllegalArgumentException below.
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 186).equals(tag)) {
            return new MineFragmentMineBinding(component, view);
          }
          // The exception message is built by the formatter from the tag, so the wrong tag value
          // appears in the failure.
          throw new IllegalArgumentException(app.common.format.message.MessageFormatter.format(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  LAYOUT_MINEFRAGMENTMINEDETAIL: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 215).equals(tag)) {
            return new MineFragmentMineDetailBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.format.message.MessageFormatter.formatMessage(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_MINEINCLUDEHEADER: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 15).equals(tag)) {
            return new MineIncludeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.format.message.MessageFormatter.formatMessage(new byte[]{}, 148, new StringBuilder(), tag));
        }
        case  LAYOUT_MINEITEMMENU: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 143).equals(tag)) {
            return new MineItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.format.message.MessageFormatter.format(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  LAYOUT_MINEITEMMENUAPK: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 214).equals(tag)) {
            return new MineItemMenuApkBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.format.message.MessageFormatter.formatMessage(new byte[]{}, 145, new StringBuilder(), tag));
        }
        // The last case follows the same pattern: the binding is created only when the tag equals
        // the expected string, and any other tag throws.
        case  LAYOUT_MINEITEMMENUDETAIL: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 28).equals(tag)) {
            return new MineItemMenuDetailBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.format.message.MessageFormatter.format(new byte[]{}, 245, new StringBuilder(), tag));
        }
      }
    }
    // Returned when layoutTypes gives a value of 0 or less, or one that no case handles.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 matches the seventeen add calls below. The list keeps the order
    // of those calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.profile.binding.ProfileDataBinderMapper());
    result.add(new app.camera.ui.preview.core.CameraXPreviewHandler());
    result.add(new app.camera.ui.preview.activity.ActivityBinderMapper());
    result.add(new app.camera.ui.child.ChildMapperThree());
    result.add(new app.dialog.ui.dialog.DialogDataBinderMapper());
    result.add(new ButtonDataBinderMapper());
    result.add(new NativeAdDataBinderMapper());
    result.add(new NativeViewFactory());
    result.add(new BaseBinderMapper());
    result.add(new app.feature.dispatch.DispatchBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.feature.permission.PermissionDataBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new ConsoleBindingMapper());
    result.add(new TabDataBinderMapper());
    result.add(new WebBinderRegistry());
    return result;
  }

  /**
   * Reverse lookup from tag string to resource id, used only by getLayoutId. It has six entries,
   * one per layout in layoutTypes.
   */
  public static class LayoutKeys {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

    static {
      // HashMap.put replaces an existing key, so if two helper calls here produce the same string,
      // the later resource id wins.
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 19), LayoutIds.mine_fragment_mine);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 15), LayoutIds.mine_fragment_mine_detail);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 146), LayoutIds.mine_include_header);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 136), LayoutIds.mine_item_menu);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 89), LayoutIds.mine_item_menu_apk);
      layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decrypt(new byte[]{}, 159), LayoutIds.mine_item_menu_detail);
    }
  }
}
