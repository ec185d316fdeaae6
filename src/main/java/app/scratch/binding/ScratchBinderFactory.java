/*
 * Resolves layout resource ids and layout tag strings to the binding classes for two scratch
 * layouts, and lists other binding mappers the framework should also consult. A layout id is first
 * translated through layoutTypes to a small constant (1 or 2), which getDataBinder switches on
 * after checking that the root view carries a tag. getLayoutId goes the other way, from a tag
 * string to a layout id via LayoutTagMap. Both tables are filled in static initializers, so they
 * are ready before any method runs.
 */
package app.scratch.binding;

import app.callbacks.LayoutBinderMapper;
import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.ads.ui.NativeViewFactory;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.binding.web.WebBinderRegistry;
import app.binding3.ViewBinderMapper;
import app.layout.binding.LibcommonDataBinderMapper;
import app.scratch.binding.layout.ScratchFragmentBindingImpl;
import app.scratch.binding.layout.ScratchLayoutBindingImpl;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ScratchBinderFactory extends DataBinderMapper {
  public ScratchBinderFactory() {
  }
  public static class LayoutTagMap {
    /**
     * Sized for its two entries; a tag that was never put here makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(2);
    static {
      tagIds.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 59), ScratchIds.game_scratch_fragment_scratchers);
      tagIds.put(oOooO00O.decryptString(new byte[]{}, 214), ScratchIds.scratch_layout_scratchers);
    }
  }

  public static final int LAYOUT_GAME_SCRATCH_FRAGMENT_SCRATCHERS = 1;
  public static final int LAYOUT_SCRATCH_LAYOUT_SCRATCHERS = 2;
  /**
   * Maps each layout resource id to a LAYOUT_* constant; SparseIntArray.get yields 0 for an id not
   * put here, which the getDataBinder overloads treat as an unknown layout.
   */
  public static final SparseIntArray layoutTypes = new SparseIntArray(2);

  static {
    layoutTypes.put(ScratchIds.game_scratch_fragment_scratchers, LAYOUT_GAME_SCRATCH_FRAGMENT_SCRATCHERS);
    layoutTypes.put(ScratchIds.scratch_layout_scratchers, LAYOUT_SCRATCH_LAYOUT_SCRATCHERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty view array yields no binding.
    if (view == null || view.length == 0) {
      return null;
    }
    // Only known layouts (nonzero result) get the tag check, and this overload returns null either
    // way.
    final int localizedLayoutId = layoutTypes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 203));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing key would throw, so the null result is mapped to 0 here.
    Integer tmpVal = LayoutTagMap.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: an id absent from layoutTypes gives 0, skips the switch and returns null, while a
    // known id whose root view has no tag throws instead.
    final int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        String str = oOooO00O.decryptString(new byte[]{}, 128);
        throw new RuntimeException(str);
      }
      // Each case accepts only a tag equal to the helper's string for that case, and otherwise
      // throws IllegalArgumentException built from the actual tag.
      switch(localizedLayoutId) {
        case  LAYOUT_GAME_SCRATCH_FRAGMENT_SCRATCHERS: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 10).equals(tag)) {
            return new ScratchLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCH_LAYOUT_SCRATCHERS: {
          if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 62).equals(tag)) {
            return new ScratchFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 252, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is returned so the binding framework can also ask these mappers for layouts this
    // one does not handle; its capacity of 16 exceeds the ten added.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.BindingMapper());
    result.add(new LibcommonDataBinderMapper());
    result.add(new app.binding2.LotteryDataBinderMapper());
    result.add(new NativeAdDataBinderMapper());
    result.add(new NativeViewFactory());
    result.add(new LayoutBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new TabDataBinderMapper());
    result.add(new WebBinderRegistry());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no BR ids, so every lookup yields null.
    return null;
  }
}
