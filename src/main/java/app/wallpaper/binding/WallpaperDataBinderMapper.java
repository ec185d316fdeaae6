/*
 * Resolves a view inflated from one of six layouts to its generated binding class, and names the
 * other mappers the data binding runtime should also consult. A static SparseIntArray turns a
 * layout resource id into a local index from 1 to 6. The single-view getDataBinder switches on
 * that index, checks the view's tag against an expected string and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through the nested HashMap.
 * Both tables are filled in static initializers, so they are ready before any of these methods
 * reads them.
 */
package app.wallpaper.binding;

import app.feature.module.wallpaper.databinding.FragmentMainBinding;
import app.feature.module.wallpaper.databinding.FragmentTabBinding;
import app.feature.module.wallpaper.databinding.NetworkErrorBinding;
import app.feature.module.wallpaper.databinding.WallpaperDetailBinding;
import app.feature.module.wallpaper.databinding.WallpaperDialogAniBinding;
import app.feature.module.wallpaper.databinding.WallpaperDialogLockScreenTipBinding;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import app.camera.core.child.ChildMapperThree;
import app.camera.core.ui.activity.ActivityBinderMapper;
import app.camera.core.ui.preview.CameraXPreviewHandler;
import app.common.ui.base.BaseBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperDataBinderMapper extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so the later ">
     * 0" tests can treat 0 as "not one of these six layouts".
     */
    private static final int LAYOUT_WALLPAPERDIALOGANI = 1;
    private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;
    private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;
    private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;
    private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;
    private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

    // Maps layout resource ids to the local layout index used by the binder switch.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    static {
        // Each resource id gets its own index; putting the same id twice would keep only the later
        // index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early here keeps views[0] from being read on a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // An id not put in the static block yields 0, so the tag check below is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // For a known layout, an untagged root view is an error rather than a null result.
                throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 144));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 at once, the same value an unknown tag gets below.
        if(tag == null) {
            return 0;
        }
        // A miss gives null from the map, and the check below turns it into 0, so the Integer is
        // unboxed only when it is present.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Same lookup as the array overload; for example, the id R.wallpaper_fragment_tab gives 5,
        // which selects the FragmentTabBinding case, while an unknown id gives 0 and ends at the
        // final return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A null view would throw here, before any tag check.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 97));
            }
            // Every case calls equals on the expected string, not on the tag, so a tag of another
            // type simply fails the match. A failed match throws IllegalArgumentException with the
            // tag appended to the message. No index from 1 to 6 falls through without returning or
            // throwing.
            switch(localizedLayoutId) {
                case LAYOUT_WALLPAPERDIALOGANI: {
                    if(oOooO00O.decryptString(new byte[]{}, 104).equals(tag)) {
                        return new WallpaperDialogAniBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 24, new StringBuilder(), tag));
                }
                case LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
                    if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 206).equals(tag)) {
                        return new WallpaperDialogLockScreenTipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 144, new StringBuilder(), tag));
                }
                case LAYOUT_WALLPAPERFRAGMENTDETAIL: {
                    if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 58).equals(tag)) {
                        return new WallpaperDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 8, new StringBuilder(), tag));
                }
                case LAYOUT_WALLPAPERFRAGMENTMAIN: {
                    if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 2).equals(tag)) {
                        return new FragmentMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatFallbackMessage(new byte[]{}, 139, new StringBuilder(), tag));
                }
                case LAYOUT_WALLPAPERFRAGMENTTAB: {
                    if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 252).equals(tag)) {
                        return new FragmentTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatFallbackMessage(new byte[]{}, 83, new StringBuilder(), tag));
                }
                case LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
                    if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 129).equals(tag)) {
                        return new NetworkErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatFallbackMessage(new byte[]{}, 60, new StringBuilder(), tag));
                }
            }
        }
        // Only ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP reach here; null tells the
        // runtime that this mapper does not handle the id.
        return null;
    }

    /**
     * Builds a new list on every call, holding 18 mapper instances in the order they are added, so
     * changes to one caller's list do not reach the next.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 18 matches the number of add calls below; adding more mappers
        // only makes the list grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.notify.binding.NotifyBinderMapper());
        result.add(new CameraXPreviewHandler());
        result.add(new ActivityBinderMapper());
        result.add(new ChildMapperThree());
        result.add(new app.feature.module.layout.LayoutBinderMapper());
        result.add(new app.layout.binding.LibcommonDataBinderMapper());
        result.add(new app.feature.module.magicdialog.MagicDialogController());
        result.add(new app.feature.module.media.MediaBinderMapper());
        result.add(new app.time.remote.PhotoShareLauncher());
        result.add(new app.account.session.ButtonDataBinderMapper());
        result.add(new app.ads.nativead.binder.NativeAdDataBinderMapper());
        result.add(new app.ads.ui.NativeViewFactory());
        result.add(new app.ad.layout.LayoutBinderMapper());
        result.add(new app.binding3.ViewBinderMapper());
        result.add(new BaseBinderMapper());
        result.add(new app.kits.ui.tabs.TabDataBinderMapper());
        result.add(new app.binding.web.WebBinderRegistry());
        return result;
    }

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Read only by getLayoutId; the capacity of 6 matches the six entries put below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);
       
        static {
            // Each key is the string returned by the helper for its byte array and number; if two
            // calls returned the same string, the later put would overwrite the earlier resource
            // id.
            sKeys.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                        new byte[]{}, 225), R.wallpaper_dialog_ani);
            sKeys.put(oOooO00O.decryptString(
                        new byte[]{}, 170), R.wallpaper_dialog_lock_screen_tip);
            sKeys.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                        new byte[]{}, 242), R.wallpaper_fragment_detail);
            sKeys.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                        new byte[]{}, 144), R.wallpaper_fragment_main);
            sKeys.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                        new byte[]{}, 119), R.wallpaper_fragment_tab);
            // The six resource ids here are the same six keys used in INTERNAL_LAYOUT_ID_LOOKUP,
            // so a tag found here leads to an id that the binder switch also handles.
            sKeys.put(oOooO00O.decryptString(
                        new byte[]{}, 163), R.wallpaper_layout_network_error);
        }
    }
}
