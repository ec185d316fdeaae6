/*
 * Maps Android layout resources to their binding classes for the androidx data binding framework.
 * A static table turns each of eleven layout ids into a case number from 1 to 11. The single-view
 * getDataBinder switches on that number, checks the root view's tag against an expected string and
 * constructs the matching binding. getLayoutId works the other way, looking up a tag string in
 * LayoutNameMapping to get a layout id. collectDependencies supplies four further mappers so
 * bindings from other modules can be resolved alongside these.
 */
package app.databinding.mapper;

import com.android.client.app.R;
import ui.binding2.BinderBase;
import app.databinding.mapper.changebg.binding.EditActivityBinding;
import app.databinding.mapper.changebg.binding.EditImagePart2Binding;
import app.databinding.mapper.changebg.binding.EditImagePart3Binding;
import app.databinding.mapper.changebg.binding.GalleryBannerNativeBinding;
import app.databinding.mapper.changebg.binding.GalleryFragmentBinding;
import app.databinding.mapper.changebg.binding.MainActivityBinding;
import ui.binding2.ShareSheetBinding;
import app.databinding.mapper.changebg.binding.TabFragmentBinding;
import app.databinding.mapper.changebg.binding.ThumbnailFragmentBinding;
import ui.binding2.ThumbnailTabBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

/**
 * Both lookup tables are filled in static initializers, so they are complete before any method
 * runs. The case numbers stored in layoutIds must match the switch in the single-view
 * getDataBinder.
 */
public class ViewBindingMapper extends DataBinderMapper {
    // Layout resource id -> case index used by the binder switch
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // SparseIntArray.get returns 0 for an absent key, which is why case numbers start at 1 and
        // 0 means an unknown layout.
        layoutIds.put(R.layout.change_bg_activity_edit, 1);
        layoutIds.put(R.layout.change_bg_activity_main, 2);
        layoutIds.put(R.layout.change_bg_dialog_share, 3);
        layoutIds.put(R.layout.change_bg_fragment_gallery, 4);
        layoutIds.put(R.layout.change_bg_fragment_model_show, 5);
        layoutIds.put(R.layout.change_bg_fragment_tab, 6);
        layoutIds.put(R.layout.change_bg_gallery_render_banner_native, 7);
        layoutIds.put(R.layout.change_bg_layout_edit_image_part1, 8);
        layoutIds.put(R.layout.change_bg_layout_edit_image_part2, 9);
        layoutIds.put(R.layout.change_bg_layout_edit_image_part3, 10);
        layoutIds.put(R.layout.change_bg_thumbnail_fragment, 11);
    }

    /**
     * Variant for a layout whose root is made of several views; it never returns a binding, only
     * null or an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // Returns null when the array is null or empty, when the layout id is not in layoutIds
        // (get yields 0), or when the first view already carries a tag. For example, a known
        // layout id with an untagged first view passes all four tests and reaches the throw.
        if (views == null || views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Every remaining combination ends here with a RuntimeException whose message comes from
        // the helper.
        throw new RuntimeException(oOooO00O.o0o00o(
                new byte[]{},
                    252));
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same value returned for an unknown tag, so callers can treat 0
        // as no layout.
        if (tag == null) {
            return 0;
        }
        // A tag absent from the LayoutNameMapping table leaves layoutId null, which also becomes 0
        // rather than an unboxing failure.
        Integer layoutId = LayoutNameMapping.nameToLayoutId.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    /**
     * Called with one inflated root view and its layout id; returns a new binding or null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

        // Translates the layout id to its case number. Ids not in the table give 0 and fall
        // through to return null without touching view.
        int index = layoutIds.get(layoutId);
        if (index > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched, so this raises a
            // RuntimeException instead of returning null. A null view would already fail on the
            // getTag call with a NullPointerException.
            if (tag == null) {
                throw new RuntimeException(oOooO00O.decode(
                        new byte[]{},
                        19));
            } else {
                // Each case follows one pattern. It compares a fixed expected string with the tag,
                // calling equals on the expected side so a non-String tag simply fails the test.
                // On a mismatch it throws IllegalArgumentException with a message built from a
                // StringBuilder and the tag; otherwise it wraps the view in that layout's binding
                // class.
                switch (index) {
                    case 1:
                        if (!(oOooO00O.decode(
                                new byte[]{},
                                191).equals(tag))) {
                            StringBuilder sb = new StringBuilder();
                            String msg = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(
                                    new byte[]{},
                                    212,
                                    sb,
                                    tag);
                            throw new IllegalArgumentException(msg);
                        }

                        // Example: R.layout.change_bg_activity_edit maps to 1 in layoutIds, so a
                        // matching tag produces an EditActivityBinding.
                        return new EditActivityBinding(bindingComponent, view);
                    case 2:
                        if (!(oOooO00O.o0o00o(
                                new byte[]{},
                                29).equals(tag))) {
                            StringBuilder sb2 = new StringBuilder();
                            String msg2 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(
                                    new byte[]{},
                                    115,
                                    sb2,
                                    tag);
                            throw new IllegalArgumentException(msg2);
                        }

                        return new MainActivityBinding(bindingComponent, view);
                    case 3:
                        if (!(oOooO00O.o0o00o(new byte[]{},
                                144).equals(tag))) {
                            StringBuilder sb3 = new StringBuilder();
                            String msg3 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(
                                    new byte[]{},
                                    184,
                                    sb3,
                                    tag);
                            // Cases 3, 4, 5, 7, 8 and 10 build their message with composeMessage
                            // and the others with buildMessage. Both take a byte array, an int,
                            // the StringBuilder and the tag.
                            throw new IllegalArgumentException(msg3);
                        }

                        return new ShareSheetBinding(bindingComponent, view);
                    case 4:
                        if (!(oOooO00O.o0o00o(
                                new byte[]{},
                                75).equals(tag))) {
                            StringBuilder sb4 = new StringBuilder();
                            String msg4 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(
                                    new byte[]{},
                                    142,
                                    sb4,
                                    tag);
                            throw new IllegalArgumentException(msg4);
                        }

                        return new GalleryFragmentBinding(bindingComponent, view);
                    case 5:
                        if (!(oOooO00O.o0o00o(new byte[]{},
                                125).equals(tag))) {
                            StringBuilder sb5 = new StringBuilder();
                            String msg5 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(
                                    new byte[]{},
                                    98,
                                    sb5,
                                    tag);
                            throw new IllegalArgumentException(msg5);
                        }

                        // The model-show layout, case 5, is bound with BinderBase rather than a
                        // layout-specific class.
                        return new BinderBase(bindingComponent, view);
                    case 6:
                        if (!(oOooO00O.decode(new byte[]{},
                                4).equals(tag))) {
                            StringBuilder sb6 = new StringBuilder();
                            String msg6 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(
                                    new byte[]{},
                                    249,
                                    sb6,
                                    tag);
                            throw new IllegalArgumentException(msg6);
                        }

                        return new TabFragmentBinding(bindingComponent, view);
                    case 7:
                        if (!(oOooO00O.o0o00o(new byte[]{},
                                65).equals(tag))) {
                            StringBuilder sb7 = new StringBuilder();
                            String msg7 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(
                                    new byte[]{},
                                    198,
                                    sb7,
                                    tag);
                            throw new IllegalArgumentException(msg7);
                        }

                        return new GalleryBannerNativeBinding(bindingComponent, view);
                    case 8:
                        if (!(oOooO00O.o0o00o(
                                new byte[]{},
                                155).equals(tag))) {
                            StringBuilder sb8 = new StringBuilder();
                            String msg8 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(
                                    new byte[]{},
                                    145,
                                    sb8,
                                    tag);
                            throw new IllegalArgumentException(msg8);
                        }

                        // Case 8, the edit_image_part1 layout, is served by ThumbnailTabBinding
                        // from the ui.binding2 package.
                        return new ThumbnailTabBinding(bindingComponent, view);
                    case 9:
                        if (!(oOooO00O.decode(new byte[]{},
                                198).equals(tag))) {
                            StringBuilder sb9 = new StringBuilder();
                            String msg9 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(
                                    new byte[]{},
                                    5,
                                    sb9,
                                    tag);
                            throw new IllegalArgumentException(msg9);
                        }

                        return new EditImagePart2Binding(bindingComponent, view);
                    case 10:
                        if (!(oOooO00O.decode(new byte[]{},
                                38).equals(tag))) {
                            StringBuilder sb10 = new StringBuilder();
                            String msg10 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.composeMessage(
                                    new byte[]{},
                                    237,
                                    sb10,
                                    tag);
                            throw new IllegalArgumentException(msg10);
                        }

                        return new EditImagePart3Binding(bindingComponent, view);
                    case 11:
                        if (!(oOooO00O.decode(new byte[]{}, 41).equals(tag))) {
                            StringBuilder sb11 = new StringBuilder();
                            String msg11 = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(
                                    new byte[]{},
                                    216,
                                    sb11,
                                    tag);
                            throw new IllegalArgumentException(msg11);
                        }

                        return new ThumbnailFragmentBinding(bindingComponent, view);
                    // layoutIds holds only the values 1 to 11, so this branch is reached only if
                    // the table and the switch get out of step. It leads to the null return.
                    default:
                        break;
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four mappers are added here so the framework can resolve layouts this class does not
        // know through them, beginning with the androidx base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.layout.binding.LibcommonDataBinderMapper());
        result.add(new app.kits.ui.tabs.TabDataBinderMapper());
        result.add(new app.binding.web.WebBinderRegistry());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id names are provided: null comes back for every localId.
        return null;
    }

    // Layout tag key -> layout resource id
    public static class LayoutNameMapping {
        /**
         * Filled once in the static block with eleven entries keyed by strings from the helper,
         * and read only through getLayoutId. If two helper calls produce the same key, HashMap.put
         * keeps only the later layout id.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(11);

        static {
            // Each key must equal the tag string a caller passes to getLayoutId for that layout.
            // The layout ids here are the same eleven that key layoutIds, so a successful lookup
            // can be fed straight to getDataBinder.
            nameToLayoutId.put(
                    oOooO00O.o0o00o(
                            new byte[]{},
                            0), R.layout.change_bg_activity_edit);
            nameToLayoutId.put(
                    oOooO00O.o0o00o(
                            new byte[]{},
                            147), R.layout.change_bg_activity_main);
            nameToLayoutId.put(
                    oOooO00O.o0o00o(
                            new byte[]{},
                            56), R.layout.change_bg_dialog_share);
            nameToLayoutId.put(
                    oOooO00O.decode(
                            new byte[]{},
                            233), R.layout.change_bg_fragment_gallery);
            nameToLayoutId.put(
                    oOooO00O.o0o00o(
                            new byte[]{},
                            244), R.layout.change_bg_fragment_model_show);
            nameToLayoutId.put(
                    oOooO00O.decode(
                            new byte[]{},
                            121), R.layout.change_bg_fragment_tab);
            nameToLayoutId.put(
                    oOooO00O.decode(
                            new byte[]{},
                            218), R.layout.change_bg_gallery_render_banner_native);
            nameToLayoutId.put(
                    oOooO00O.o0o00o(
                            new byte[]{},
                            66), R.layout.change_bg_layout_edit_image_part1);
            nameToLayoutId.put(
                    oOooO00O.decode(
                            new byte[]{},
                            208), R.layout.change_bg_layout_edit_image_part2);
            nameToLayoutId.put(
                    oOooO00O.decode(
                            new byte[]{},
                            139), R.layout.change_bg_layout_edit_image_part3);
            nameToLayoutId.put(
                    oOooO00O.decode(
                            new byte[]{},
                            224), R.layout.change_bg_thumbnail_fragment);
        }
    }
}
