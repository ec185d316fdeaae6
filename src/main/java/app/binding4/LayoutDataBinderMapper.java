/*
 * Maps this module's data binding layouts to their binding classes. A layout resource id is first
 * turned into a local index from 1 to 17 through localIdsByResId. The single-view getDataBinder
 * then checks the root view's tag against an expected string and uses that index in its switch to
 * build a new binding. getLayoutId works the other way, from a tag string to a layout resource id,
 * through the LayoutIdLookup table. Unknown layouts and tags give null or 0, and
 * collectDependencies returns three further mappers.
 */
package app.binding4;

import com.android.client.app.R;
import app.lifecycle3.core.databinding.BaseBinderMapper;
import app.lifecycle3.core.databinding.PreAppInstallBinder;
import app.lifecycle3.core.databinding.ErrorThrower;
import app.lifecycle3.core.databinding.UnlockAdVideoBinder;
import app.databinding.NfFragmentScenesAminBinding;
import app.lifecycle3.core.databinding.GuideHolder;
import app.lifecycle3.core.databinding.PreApkBinder;
import app.lifecycle3.core.databinding.PreBinder;
import app.lifecycle3.core.databinding.ResultBinder;
import app.lifecycle3.core.databinding.AudioAdapter;
import app.lifecycle3.core.databinding.AppCore;
import app.ui.screen.databinding.UnlockRedPackBinding;
import app.lifecycle3.core.databinding.MinHeap;
import app.lifecycle3.core.databinding.TaskBinder;
import app.lifecycle3.core.databinding.Toaster;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutDataBinderMapper extends DataBinderMapper {
   // Layout resource id -> local index used by the switch statements below
   public static final SparseIntArray localIdsByResId = new SparseIntArray(17);

   // Layout tag -> layout resource id
   public static class LayoutIdLookup {
      /**
       * Filled once, when LayoutIdLookup is first used (for example on the first getLayoutId
       * call), because a nested class runs its static block on first access rather than when the
       * outer class loads. It holds 17 entries whose keys come from the helper calls below at that
       * moment; if two calls ever gave the same string, the later put would replace the earlier
       * layout.
       */
      public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(17);
      static {
         // Each entry pairs the string returned by the helper call with one layout. The same 17
         // layouts appear in localIdsByResId, and a layout needs an entry in both tables for tag
         // lookup and binding creation to agree on it.
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 253), R.layout.ec__layout_empty_screen);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 232), R.layout.es_content_ad_view);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 103), R.layout.lsc__layout_bat_cha_kl_container);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 96), R.layout.lsc__layout_dialog_lockscreen_container);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 158), R.layout.nf_fragment_game_push);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 28), R.layout.nf_fragment_scenes);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 146), R.layout.nf_fragment_scenes_amin);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 99), R.layout.nf_fragment_scenes_batrry_pre);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 45), R.layout.nf_fragment_scenes_clip_pre);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 5), R.layout.nf_fragment_scenes_pre);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 56), R.layout.nf_fragment_scenes_pre_apk);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 233), R.layout.nf_fragment_scenes_pre_app_install);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 29), R.layout.nf_fragment_scenes_result);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 131), R.layout.nf_fragment_scenes_task);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 94), R.layout.ul__layout_unlock_ad_video);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 255), R.layout.ul__layout_unlock_red_pack_plus);
         layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 226), R.layout.ul__layout_unlock_temp1);
      }
   }
   
   static {
      // Indices run from 1 to 17 with no gaps, and each has a case in the single-view switch.
      // Index 0 is kept free because SparseIntArray.get returns 0 for a missing key, which the
      // getDataBinder methods treat as an unknown layout. Adding a layout means adding an entry
      // here, a case in the switch and a tag entry in LayoutIdLookup.
      localIdsByResId.put(R.layout.ec__layout_empty_screen, 1);
      localIdsByResId.put(R.layout.es_content_ad_view, 2);
      localIdsByResId.put(R.layout.lsc__layout_bat_cha_kl_container, 3);
      localIdsByResId.put(R.layout.lsc__layout_dialog_lockscreen_container, 4);
      localIdsByResId.put(R.layout.nf_fragment_game_push, 5);
      localIdsByResId.put(R.layout.nf_fragment_scenes, 6);
      localIdsByResId.put(R.layout.nf_fragment_scenes_amin, 7);
      localIdsByResId.put(R.layout.nf_fragment_scenes_batrry_pre, 8);
      localIdsByResId.put(R.layout.nf_fragment_scenes_clip_pre, 9);
      localIdsByResId.put(R.layout.nf_fragment_scenes_pre, 10);
      localIdsByResId.put(R.layout.nf_fragment_scenes_pre_apk, 11);
      localIdsByResId.put(R.layout.nf_fragment_scenes_pre_app_install, 12);
      localIdsByResId.put(R.layout.nf_fragment_scenes_result, 13);
      localIdsByResId.put(R.layout.nf_fragment_scenes_task, 14);
      localIdsByResId.put(R.layout.ul__layout_unlock_ad_video, 15);
      localIdsByResId.put(R.layout.ul__layout_unlock_red_pack_plus, 16);
      localIdsByResId.put(R.layout.ul__layout_unlock_temp1, 17);
    }
  // Only validates the root tag; no binding is created for multi-view layouts
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view is present.
    if (views == null || views.length == 0) {
      return null;
    }
    // A layout that is not registered gives 0 here, which skips the tag check and reaches the
    // final return null.
    int localizedLayoutId = localIdsByResId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a registered layout the first view must carry a tag; an untagged root fails with a
      // RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 228));
      }
    }
    // Reached both for unknown layouts and for tagged registered ones, so this overload returns
    // null for every input that does not throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Same lookup as the array overload. For example, R.layout.nf_fragment_scenes_amin gives 7,
    // while an unregistered id gives 0 and goes straight to return null. The view is read without
    // a null check, so callers must pass a non-null view.
    int localizedLayoutId = localIdsByResId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A registered layout whose root view has no tag throws here before any case is tried.
        throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 223));
      }
      // Every index stored in localIdsByResId, 1 through 17, has a case, and every case either
      // returns a binding or throws. With the values set in the static block, no index falls out
      // of the switch.
      switch(localizedLayoutId) {
        case 1: {
          // The comparison calls equals on the expected string, so a tag of another type or a
          // different string fails the test and goes to the throw below.
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 11).equals(tag)) {
            // Each match builds a fresh binding from the component and the view; nothing is cached
            // between calls.
            return new AudioAdapter(bindingComponent, view);
          }
          // The message comes from the helper's arguments, and these include the rejected tag.
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 210, new StringBuilder(), tag));
        }
        case 2: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 238).equals(tag)) {
            return new app.lifecycle3.core.databinding.AdContentBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 184, new StringBuilder(), tag));
        }
        case 3: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 71).equals(tag)) {
            return new app.lifecycle3.core.databinding.BatteryBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 230, new StringBuilder(), tag));
        }
        case 4: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 171).equals(tag)) {
            return new AppCore(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 185, new StringBuilder(), tag));
        }
        case 5: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 237).equals(tag)) {
            return new ErrorThrower(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 58, new StringBuilder(), tag));
        }
        case 6: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 162).equals(tag)) {
            return new Toaster(bindingComponent, view);
          }
          // A few cases use formatMessageAlt instead of formatMessage. In both forms the rejected
          // tag is passed in and an IllegalArgumentException is thrown.
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessageAlt(new byte[] {}, 83, new StringBuilder(), tag));
        }
        case 7: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 190).equals(tag)) {
            // Trace for index 7: a view tagged with the expected string returns
            // NfFragmentScenesAminBinding, and a view with any other tag reaches the
            // IllegalArgumentException on the next statement.
            return new NfFragmentScenesAminBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessageAlt(new byte[] {}, 240, new StringBuilder(), tag));
        }
        case 8: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 112).equals(tag)) {
            return new BaseBinderMapper(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessageAlt(new byte[] {}, 16, new StringBuilder(), tag));
        }
        case 9: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 191).equals(tag)) {
            return new MinHeap(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessageAlt(new byte[] {}, 214, new StringBuilder(), tag));
        }
        case 10: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 216).equals(tag)) {
            return new PreBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 7, new StringBuilder(), tag));
        }
        case 11: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 215).equals(tag)) {
            return new app.databinding.ApkScenesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 161, new StringBuilder(), tag));
        }
        case 12: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 1).equals(tag)) {
            return new app.databinding.NfFragmentScenesPreAppInstallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessageAlt(new byte[] {}, 86, new StringBuilder(), tag));
        }
        case 13: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 116).equals(tag)) {
            return new app.databinding.NfFragmentScenesResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 105, new StringBuilder(), tag));
        }
        case 14: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 238).equals(tag)) {
            return new TaskBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessageAlt(new byte[] {}, 142, new StringBuilder(), tag));
        }
        case 15: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 148).equals(tag)) {
            return new UnlockAdVideoBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessageAlt(new byte[] {}, 16, new StringBuilder(), tag));
        }
        case 16: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 154).equals(tag)) {
            return new UnlockRedPackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 144, new StringBuilder(), tag));
        }
        case 17: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 252).equals(tag)) {
            return new GuideHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[] {}, 78, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id had no entry in localIdsByResId, and the null tells the
    // caller that this mapper has no binding for that id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // A tag with no entry gives null here, and the method then returns 0, so callers must treat 0
    // as not found. The value is only unboxed when an entry exists.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 is only an initial size, and three mappers are added in this order. A new
    // list is built on every call, so a caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The androidx base adapters mapper comes first, followed by the two module mappers. These are
    // the mappers this one depends on, and the data binding runtime merges them with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.kits.ui.tabs.TabDataBinderMapper());
    result.add(new app.binding.web.WebBinderRegistry());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no BR field names.
    return null;
  }
}
