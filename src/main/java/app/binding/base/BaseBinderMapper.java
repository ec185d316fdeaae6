/*
 * Acts as a data binding mapper that resolves no layouts of its own. Its layout tables start
 * empty, so every lookup yields 0 and both binder lookups return null. Its working part is
 * collectDependencies, which returns four other mappers for the data binding runtime to consult.
 */
package app.binding.base;

import app.callbacks.LayoutBinderMapper;
import app.binding.web.WebBinderRegistry;
import app.kits.ui.tabs.TabDataBinderMapper;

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

public class BaseBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout resource id to a binding type. It stays empty, so get returns SparseIntArray's
     * default 0 for every id.
     */
    public static final SparseIntArray layoutTypes = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        // A null or empty array gives null rather than an exception, and only the first view's tag
        // is examined.
        if (view == null) {
            return null;
        }
        if (view.length == 0) {
            return null;
        }
        // Views of a known layout must carry a tag
        if (layoutTypes.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 52));
            }
        }

        // Even a tagged view of a known layout gets no binding here. Null tells the caller that
        // this mapper does not handle the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, the same value an unknown tag gets from the lookup below.
            return 0;
        }
        final Integer tmpVal = BaseLayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {

        // With the empty table this branch is never taken, so the method returns null for every
        // layout id.
        if (layoutTypes.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(oOooO00O.decode(new byte[]{}, 191));
            }
        }

        return null;
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(15);
        // This is the androidx base adapters mapper, listed ahead of the three app mappers.
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutBinderMapper());
        result.add(new TabDataBinderMapper());
        result.add(new WebBinderRegistry());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id names are provided, so this returns null for every id.
        return null;
    }

    public static class BaseLayoutIdMap // static
    {
        /**
         * Maps a binding tag to a layout resource id for getLayoutId. It is left empty here.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    } // end of `BaseLayoutIdMap`
} // end of `BaseBinderMapper`
