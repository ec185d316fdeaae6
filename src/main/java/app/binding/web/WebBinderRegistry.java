/*
 * Resolves four web layouts to their generated binding classes for the data-binding framework. A
 * layout resource id becomes a local index 1 to 4 through LAYOUT_IDS. The single-view
 * getDataBinder switches on that index, checks the root view's tag against the expected tag, and
 * either builds the matching binding or throws. getLayoutId goes the other way, from a tag to a
 * resource id through WebTagLookup.TAG_IDS, and collectDependencies returns the base-adapters
 * mapper.
 */
package app.binding.web;

import com.android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.core.web.databinding.PiActivityToolbarWebBindingImpl;
import app.binding.core.web.databinding.PiLayoutWebBindingImpl;
import app.binding.core.web.databinding.PiLayoutWebEmbedBindingImpl;
import app.binding.core.web.databinding.PiLayoutWebToolbarBindingImpl;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WebBinderRegistry extends DataBinderMapper {

    // Layout resource id -> local layout index.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        // These indices must match the case labels in the single-view getDataBinder; renumbering
        // one without the switch sends that layout to the wrong binding or to none.
        LAYOUT_IDS.put(R.layout.pi__activity_toolbar_web, 1);
        LAYOUT_IDS.put(R.layout.pi__layout_web, 2);
        LAYOUT_IDS.put(R.layout.pi__layout_web_embed, 3);
        LAYOUT_IDS.put(R.layout.pi__layout_web_toolbar, 4);
    }

    /**
     * Nested holder, so TAG_IDS is filled by its static block on first use rather than when the
     * outer class loads.
     */
    public static class WebTagLookup {
        // Layout tag -> layout resource id.
        public static final HashMap<String, Integer> TAG_IDS = new HashMap<>(4);

        static {
            TAG_IDS.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 255), R.layout.pi__activity_toolbar_web);
            TAG_IDS.put(oOooO00O.decryptString(new byte[]{}, 244), R.layout.pi__layout_web);
            TAG_IDS.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 117), R.layout.pi__layout_web_embed);
            TAG_IDS.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 46), R.layout.pi__layout_web_toolbar);
        }
    }

    // Binding for several root views: only the tag of the first view is checked.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int resId) {
        // Returning early keeps views[0] from being read on a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }

        // SparseIntArray.get yields 0 for a missing key, so a resource id not registered here
        // gives 0 and ends in null; R.layout.pi__layout_web_embed gives 3.
        int localizedLayoutId = LAYOUT_IDS.get(resId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 215));
        }
        // No binding is built on this path, even for a known layout; it returns null after the tag
        // check.
        return null;
    }

    // Layout resource id for a layout tag, 0 if unknown.
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gets null from the map and is reported as 0, the same value a null tag
        // gets.
        Integer layoutId = WebTagLookup.TAG_IDS.get(tag);
        return layoutId == null ? 0 : layoutId.intValue();
    }

    // Binding for a single root view, checked against the expected layout tag.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int resId) {
        int localizedLayoutId = LAYOUT_IDS.get(resId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with an untagged root is an error, unlike an unknown layout, which
            // yields null.
            if (tag == null) {
                throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 16));
            }
            // Each case compares with equals, so the tag must equal the expected tag; any other
            // tag throws IllegalArgumentException with a message built from the actual tag.
            switch (localizedLayoutId) {
                case 1:
                    if (oOooO00O.decryptString(new byte[]{}, 179).equals(tag)) {
                        return new PiActivityToolbarWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeDetail(new byte[]{}, 255, new StringBuilder(), tag));
                case 2:
                    if (oOooO00O.decryptString(new byte[]{}, 251).equals(tag)) {
                        return new PiLayoutWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(new byte[]{}, 190, new StringBuilder(), tag));
                case 3:
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 170).equals(tag)) {
                        return new PiLayoutWebEmbedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(new byte[]{}, 157, new StringBuilder(), tag));
                case 4:
                    if (oOooO00O.decryptString(new byte[]{}, 74).equals(tag)) {
                        return new PiLayoutWebToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(new byte[]{}, 128, new StringBuilder(), tag));
            }
        }
        // Reached only for resource ids that are not in LAYOUT_IDS.
        return null;
    }

    // Mappers of the modules this one depends on.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The returned list holds a single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
