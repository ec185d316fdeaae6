/*
 * Maps two layout resources to binding classes for the data-binding framework. A static table
 * turns each layout ID into a private code 1 or 2, and getDataBinder uses that code plus the root
 * view's tag to construct ItemTabBinding or HomeTabBinding. getLayoutId goes the other way, from a
 * string key through LayoutIdLookup to a layout ID. collectDependencies hands the framework two
 * more mappers to consult.
 */
package app.kits.ui.tabs;

import com.android.client.app.R;
import app.kits.ui.tabs.databinding.HomeTabBinding;
import app.kits.ui.tabs.databinding.ItemTabBinding;
import app.binding.web.WebBinderRegistry;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class TabDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

  private static final int LAYOUT_KITSITEMTAB = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, and the stored codes are 1 and 2, so any
   * result above 0 means the layout belongs to this mapper.
   */
  public static final SparseIntArray sparseIntArray;

  static {
    sparseIntArray = new SparseIntArray(2);
    sparseIntArray.put(R.layout.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
    sparseIntArray.put(R.layout.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] arrayOfView,
      int i) {
    // This branch is reached only for a known layout with at least one root view. A tagged first
    // view gives null and an untagged one throws, so this overload never returns a binding.
    if(arrayOfView != null && arrayOfView.length != 0 && sparseIntArray.get(i) > 0) {
      if(arrayOfView[0].getTag() != null) {
        return null;
      }
      throw new RuntimeException(oOooO00O.o0o00o(new byte[] {}, 44));
    }
    return null;
  }

  @Override
  public int getLayoutId(String s) {
    Integer integer;
    // A null key returns 0, the same result as an unknown key, so callers read 0 as "not found".
    if(s == null) {
      return 0;
    }
    integer = LayoutIdLookup.sKeys.get(s);
    return (integer == null) ? 0 : integer.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
    // The parameter is reused from here on to hold the private code. For example,
    // R.layout.kits_item_tab becomes 2, and an unregistered layout becomes 0 and returns null at
    // the end.
    i = sparseIntArray.get(i);
    if(i > 0) {
      // A root view with no tag throws below. With a tag, the tag must equal the expected string
      // for its layout before the binding is constructed.
      if(view.getTag() != null) {
        switch(i) {
          // Any code other than 1 or 2 leaves the switch and returns null.
          default:
            break;
          case LAYOUT_KITSITEMTAB:
            // The comparison uses equals on the expected string, so a tag of any other type never
            // matches. A mismatch throws, with the tag appended to the message.
            if(!oOooO00O.o0o00o(new byte[] {}, 236).equals(view.getTag())) {
              throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.appendCharSequence(new byte[] {}, 194, new StringBuilder(), view.getTag()));
            }
            return new ItemTabBinding(bindingComponent, view);
          case LAYOUT_KITSLAYOUTTABHOME:
            if(!oOooO00O.decode(new byte[] {}, 82).equals(view.getTag())) {
              throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(new byte[] {}, 121, new StringBuilder(), view.getTag()));
            }
            return new HomeTabBinding(bindingComponent, view);
        }
        return null;
      } else {
        throw new RuntimeException(oOooO00O.o0o00o(new byte[] {}, 210));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList;
    // The capacity of 7 only sizes the backing array. The list holds just the two mappers added
    // below, in that order.
    arrayList = new ArrayList(7);
    arrayList.add(new DataBinderMapperImpl());
    arrayList.add(new WebBinderRegistry());
    return arrayList;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  public static class LayoutIdLookup {
    /**
     * Keys are decoded once at class initialization, and getLayoutId reads this map. A key with no
     * entry gives 0 there.
     */
    public static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap(2);
      sKeys.put(oOooO00O.o0o00o(new byte[] {}, 195), R.layout.kits__layout_tab_home);
      sKeys.put(oOooO00O.o0o00o(new byte[] {}, 50), R.layout.kits_item_tab);
    }
  }
}
