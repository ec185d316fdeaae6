/*
 * Maps the app's two data-bound layouts, app_core and error_thrower, to their binding classes.
 * LayoutIdMap turns a view's tag string into a layout id, and layoutTypes turns that id into a
 * type number. The single-view getDataBinder switches on that number, checks the view's tag and
 * builds AppCore or ErrorThrower. The array overload never builds a binding. collectDependencies
 * lists ten more mappers, BaseBinderMapper among them, for the runtime to consult for other
 * layouts.
 */
package app.binding.main;

import app.binding4.LayoutDataBinderMapper;
import app.binding.base.BaseBinderMapper;
import app.binding.BindingMapper;
import app.callbacks.LayoutBinderMapper;
import app.binding.main.layouts.AppCore;
import app.binding.main.layouts.ErrorThrower;
import app.layout.binding.LibcommonDataBinderMapper;
import app.binding2.LotteryDataBinderMapper;
import app.databinding.mapper.ViewBindingMapper;
import app.binding.web.WebBinderRegistry;
import app.kits.ui.tabs.TabDataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.android.client.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class MainBinderMapper extends DataBinderMapper {
    
    // Layout resource id to binding type
    public static final SparseIntArray layoutTypes = new SparseIntArray(2);


    static {
        // Types 1 and 2 are the case labels in getDataBinder. A layout left out of this table
        // reads as 0 and falls through to null.
        layoutTypes.put(R.layout.app_core, 1);
        layoutTypes.put(R.layout.error_thrower, 2);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        // A null or empty array gives null. Only view[0]'s tag is checked, and even then no
        // binding is made, so array requests are never bound here.
        if (view == null) {
            return null;
        }
        if (view.length == 0) {
            return null;
        }
        // Views of a known layout must carry a tag
        if (layoutTypes.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException(oOooO00O.decode(new byte[]{}, 22));
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags give 0. Known tags are the ones filled in by LayoutIdMap's static
        // block.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int localizedLayoutId) {
        // For example, R.layout.app_core gives 1. Any id not put in layoutTypes gives 0, and the
        // method then returns null without reading the tag.
        int layoutType = layoutTypes.get(localizedLayoutId);
        if (layoutType > 0) {
            Object tag = view.getTag();
            // The root view of a known layout must have a tag to check. Without one the call fails
            // with a RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 58));
            }
            switch (layoutType) {
                case 1: {
                    // The tag must equal the expected string exactly. A mismatch raises
                    // IllegalArgumentException, with a message built from the tag.
                    if (!oOooO00O.o0o00o(new byte[]{}, 102).equals(tag)) {
                        throw new IllegalArgumentException(
                                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.build(new byte[]{}, 221, new StringBuilder(), tag));
                    }
                    // AppCore builds the binding from the component and the checked root view.
                    return new AppCore(component, view);
                }
                case 2: {
                    // The same exact tag check applies to error_thrower before an ErrorThrower is
                    // created.
                    if (!oOooO00O.decode(new byte[]{}, 245).equals(tag)) {
                        throw new IllegalArgumentException(
                                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.build(new byte[]{}, 252, new StringBuilder(), tag));
                    }
                    return new ErrorThrower(component, view);
                }
            }
        }
        return null;
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Ten mappers are added, in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(45);
        result.add(new DataBinderMapperImpl());
        result.add(new LibcommonDataBinderMapper());
        result.add(new LotteryDataBinderMapper());
        result.add(new ViewBindingMapper());
        result.add(new BaseBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new BindingMapper());
        result.add(new TabDataBinderMapper());
        result.add(new WebBinderRegistry());
        result.add(new LayoutDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every BR id.
        return null;
    }

    public static class LayoutIdMap // static
    {
        /**
         * Maps a tag string to a layout id. A view's tag must match one of these keys for
         * getLayoutId to find its layout.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

        static {
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 1), R.layout.app_core);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 95), R.layout.error_thrower);
        }
    } // end of `LayoutIdMap`
}
