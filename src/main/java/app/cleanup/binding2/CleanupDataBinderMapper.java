/*
 * Turns inflated cleanup layouts into their generated binding objects for the AndroidX
 * data-binding runtime. A layout resource id is first translated through layoutIds into a small
 * index from 1 to 7. getDataBinder then checks the root view's tag against the tag string expected
 * for that index and either constructs the matching binding class or throws. getLayoutId runs the
 * reverse path, from a tag string through LayoutIdLookup back to a resource id.
 * collectDependencies hands the runtime the other modules' mappers, so layouts outside this set
 * can still be resolved.
 */
package app.cleanup.binding2;

import app.feature.cleanup.core.databinding.AppContext;
import app.feature.cleanup.core.databinding.AppCore;
import app.feature.cleanup.core.databinding.AppManagerBinder;
import app.feature.cleanup.core.databinding.BaseBinderMapper;
import app.feature.cleanup.core.databinding.ErrorThrower;
import app.feature.cleanup.core.databinding.PointBinder;
import app.feature.cleanup.core.databinding.PointToolBinder;

import app.cleanup.ui.DataBinderMapperImpl;
import app.ads.ui.NativeViewFactory;
import app.cleanup.binding.CleanupBinderMapper;
import app.callbacks.LayoutBinderMapper;
import app.binding.BindingMapper;
import app.feature.shared.SharedBinderMapper;
import app.binding3.ViewBinderMapper;
import app.bootstrap.ConsoleBindingMapper;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.binding.web.WebBinderRegistry;
import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.account.session.ButtonDataBinderMapper;

import app.profile.binding.ProfileDataBinderMapper;
import app.camera.ui.preview.handler.CameraXPreviewHandler;
import app.camera.ui.preview.activity.ActivityBinderMapper;
import app.camera.ui.child.ChildMapperThree;
import app.dialog.ui.main.DialogDataBinderMapper;
import app.feature.search.SearchDataBinderMapper;
import app.feature.feed.FeedDataBinderMapper;
import app.feature.permission.PermissionDataBinderMapper;

import app.util.format.text.MessageFormatter;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The two static tables must stay in step: each layout listed in layoutIds needs a tag entry in
 * LayoutIdLookup and a case in getDataBinder.
 */
public class CleanupDataBinderMapper extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
     * mean that a layout does not belong to this mapper.
     */
    private static final int LAYOUT_FRAGMENTAPPMANAGERMAIN = 1;

    private static final int LAYOUT_FRAGMENTPOINT = 2;

    private static final int LAYOUT_FRAGMENTPOINTTOOL = 3;

    private static final int LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE = 4;

    private static final int LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME = 5;

    private static final int LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

    private static final int LAYOUT_ITEMPOINT = 7;

    // Maps layout resource ids to the internal layout indices used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        // There are seven entries, one per constant; a layout added here without a matching switch
        // case falls through to the final null return.
        layoutIds.put(R.layout.cleanup_fragment_app_manager_main, LAYOUT_FRAGMENTAPPMANAGERMAIN);
        layoutIds.put(R.layout.cleanup_fragment_point, LAYOUT_FRAGMENTPOINT);
        layoutIds.put(R.layout.cleanup_fragment_point_tool, LAYOUT_FRAGMENTPOINTTOOL);
        layoutIds.put(R.layout.cleanup_item_app_manager_page_app_size, LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE);
        layoutIds.put(R.layout.cleanup_item_app_manager_page_install_time, LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME);
        layoutIds.put(R.layout.cleanup_item_app_manager_page_use_frequency, LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY);
        layoutIds.put(R.layout.cleanup_item_point, LAYOUT_ITEMPOINT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.cleanup_fragment_point yields 2 and selects the
        // LAYOUT_FRAGMENTPOINT case, while a layout from another module yields 0 and skips the
        // whole block.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The binding identifies its layout by the root view's tag, so a view without one
            // cannot be bound and fails at once rather than returning null.
            if(tag == null) {
                throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 110));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTAPPMANAGERMAIN: {
                    // The tag is compared with equals against the expected string, so a tag of
                    // another type or a different string goes to the exception below.
                    if (oOooO00O.decryptString(new byte[]{}, 187).equals(tag)) {
                        return new AppManagerBinder(component, view);
                    }
                    // A known layout whose root carries an unexpected tag is treated as an error,
                    // not a miss, and the exception message is built from the offending tag.
                    throw new IllegalArgumentException(MessageFormatter.formatTagMessage(new byte[]{}, 173, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTPOINT: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 87).equals(tag)) {
                        return new PointBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatTagMessage(new byte[]{}, 238, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTPOINTTOOL: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 133).equals(tag)) {
                        return new PointToolBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatTagMessage(new byte[]{}, 192, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 95).equals(tag)) {
                        return new AppCore(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatTagMessage(new byte[]{}, 227, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME: {
                    if (oOooO00O.decryptString(new byte[]{}, 172).equals(tag)) {
                        return new ErrorThrower(component, view);
                    }
                    // This case and the LAYOUT_ITEMPOINT case build their messages with
                    // formatTagMessageAlt instead of formatTagMessage.
                    throw new IllegalArgumentException(MessageFormatter.formatTagMessageAlt(new byte[]{}, 190, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 139).equals(tag)) {
                        return new AppContext(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatTagMessage(new byte[]{}, 236, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMPOINT: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 15).equals(tag)) {
                        return new BaseBinderMapper(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatTagMessageAlt(new byte[]{}, 130, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids that map to 0 here, which leaves the runtime free to ask the
        // mappers from collectDependencies.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value that marks a missing layout index.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key, and the check below keeps that null from
        // being unboxed into an int, which would throw.
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a missing tag throws as in the single-view
            // method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 254));
            }
        }
        // Any layout that passes the tag check still ends here with null, since this method has no
        // case that builds a binding from several root views.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the 21 mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        // The runtime receives the mappers in this list order, with the AndroidX base adapters
        // mapper first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ProfileDataBinderMapper());
        result.add(new CameraXPreviewHandler());
        result.add(new ActivityBinderMapper());
        result.add(new ChildMapperThree());
        result.add(new DialogDataBinderMapper());
        result.add(new ButtonDataBinderMapper());
        result.add(new NativeAdDataBinderMapper());
        result.add(new NativeViewFactory());
        result.add(new SharedBinderMapper());
        result.add(new SearchDataBinderMapper());
        result.add(new FeedDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new CleanupBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new PermissionDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new ViewBinderMapper());
        result.add(new ConsoleBindingMapper());
        result.add(new TabDataBinderMapper());
        result.add(new WebBinderRegistry());
        return result;
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutIdLookup {

        /**
         * Keys are the tag strings expected on root views and values are layout resource ids, the
         * reverse direction of layoutIds.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(7);

        static {
            // There are seven entries, matching the seven layouts in layoutIds; a repeated tag key
            // would overwrite the earlier entry and leave one layout unreachable by tag.
            layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 106), R.layout.cleanup_fragment_app_manager_main);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 100), R.layout.cleanup_fragment_point);
            layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 181), R.layout.cleanup_fragment_point_tool);
            layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 109), R.layout.cleanup_item_app_manager_page_app_size);
            layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 6), R.layout.cleanup_item_app_manager_page_install_time);
            layoutIdsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 48), R.layout.cleanup_item_app_manager_page_use_frequency);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 198), R.layout.cleanup_item_point);
        }
    }
}
