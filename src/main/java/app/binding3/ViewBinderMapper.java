/*
 * Resolves the single draw layout, layout_h5_draw_ep, to DrawBindingImpl and chains in other
 * mappers. LAYOUT_IDS turns that resource id into index 1, the single-view getDataBinder checks
 * the root tag and builds the binding, and getLayoutId maps a tag back through TagLookup.TAG_IDS.
 * collectDependencies returns the base-adapters mapper, BaseBinderMapper and WebBinderRegistry, so
 * the web layouts are registered in WebBinderRegistry rather than here.
 */
package app.binding3;

import app.binding.base.BaseBinderMapper;
import app.binding.draw.DrawBindingImpl;
import com.android.client.app.R;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ViewBinderMapper extends DataBinderMapper {

    // Layout resource id -> local layout index.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(R.layout.layout_h5_draw_ep, 1);
    }

    public static class TagLookup {
        // Layout tag -> layout resource id.
        public static final HashMap<String, Integer> TAG_IDS = new HashMap<>(1);

        static {
            TAG_IDS.put(oOooO00O.decryptString(new byte[]{}, 88), R.layout.layout_h5_draw_ep);
        }
    }

    // Binding for several root views: only the tag of the first view is checked.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int resId) {
        if (views == null || views.length == 0) return null;

        // Unregistered resource ids give 0 from SparseIntArray.get and skip the tag check; this
        // path returns null either way.
        int localizedLayoutId = LAYOUT_IDS.get(resId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 249));
        }
        return null;
    }

    // Layout resource id for a layout tag, 0 if unknown.
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TagLookup.TAG_IDS.get(tag);
        return layoutId == null ? 0 : layoutId.intValue();
    }

    // Binding for a single root view, checked against the expected layout tag.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int resId) {
        int localizedLayoutId = LAYOUT_IDS.get(resId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // An untagged root for the draw layout throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 196));
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal the expected tag; any other value throws
                    // IllegalArgumentException with a message built from the tag.
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 158).equals(tag)) {
                        return new DrawBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(new byte[]{}, 49, new StringBuilder(), tag));
            }
        }
        // Reached only for resource ids other than the draw layout.
        return null;
    }

    // Mappers of the modules this one depends on.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new app.binding.web.WebBinderRegistry());
        return result;
    }

    /**
     * Returns null for every id; no BR ids are translated to names here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
