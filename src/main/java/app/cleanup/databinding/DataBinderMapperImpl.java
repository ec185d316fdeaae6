/*
 * Resolves layout resource ids and layout tag names to data-binding classes for one registered
 * layout, and lists other mappers the data-binding runtime can also consult. Both static tables
 * are filled once at class load: layoutTypes maps the layout id to type 1, and LayoutIdLookup maps
 * a tag name to that same id. The single-view getDataBinder checks the view's tag and builds a
 * MainMenuBinding for type 1.
 */
package app.cleanup.databinding;

import app.databinding.menu.MainMenuBinding;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> binding type handled by this mapper.
  public static final SparseIntArray layoutTypes;

  static {
    layoutTypes = new SparseIntArray(1);
    layoutTypes.put(LayoutIds.cleanup_fragment_home_vest, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array yields null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for an absent key, so an unregistered layout id gives 0 and
    // skips the tag check.
    final int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 94));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    // Testing for null before unboxing keeps an unknown name from throwing NullPointerException;
    // it gives 0 instead, as a null tag does.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutTypes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 2));
      }
      // Type 1 is the only value put into layoutTypes, so no other case is needed.
      switch (localizedLayoutId) {
        case 1: {
          // The view's tag must equal the expected string; a different tag raises
          // IllegalArgumentException, with the tag in its message, instead of binding the wrong
          // layout.
          if (!oOooO00O.decode(new byte[]{}, 233).equals(tag)) {
            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.format(new byte[]{}, 148, new StringBuilder(), tag));
          }
          return new MainMenuBinding(component, view);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 23 is only the starting capacity; the returned list holds the eight mappers added below,
    // in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.ads.nativead.binder.NativeAdDataBinderMapper());
    result.add(new app.ads.ui.NativeViewFactory());
    result.add(new app.callbacks.LayoutBinderMapper());
    result.add(new app.binding.BindingMapper());
    result.add(new app.binding3.ViewBinderMapper());
    result.add(new app.kits.ui.tabs.TabDataBinderMapper());
    result.add(new app.binding.web.WebBinderRegistry());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Layout tag name -> layout resource id.
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<>(1);
    
    static {
      // The tag name is keyed to the same layout id that layoutTypes uses, so getLayoutId followed
      // by getDataBinder reaches type 1.
      idsByName.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 155), LayoutIds.cleanup_fragment_home_vest);
    }
  }
}
