/*
 * Resolves this module's twelve layouts to their generated binding classes for Android data
 * binding. Two static tables drive it: tagTypes turns a layout resource id into a small local code
 * that the switch in oOoOO000 branches on, and TagLookup.tagLayoutIds turns a string key into a
 * layout resource id for oOO0o0OO. Before it constructs a layout's binding, oOoOO000 checks the
 * root view's tag against the string that layout expects, and it throws when the tag is missing or
 * different. oOooO00O returns the list of other mappers. Ids outside the tables give 0 or null
 * rather than an exception.
 */
package app.magic.view;

import app.util.format.message.TagMessages;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;

/**
 * Maps the layouts of this module to their generated bindings and lists the mappers
 * of the modules it depends on.
 */
public class MagicViewFactory extends androidx.databinding.DataBinderMapper {
    /**
     * Local layout codes run from 1 to 12 with no gaps. Each must stay above zero, because
     * SparseIntArray.get returns 0 for an absent key and the methods below read 0 as "not a layout
     * of this module".
     */
    private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;
    private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;
    private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;
    private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;
    private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;
    private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;
    private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;
    private static final int LAYOUT_MAGICFRAGMENTTAB = 8;
    private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;
    private static final int LAYOUT_MAGICLAYOUTRESULT = 10;
    private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;
    private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

    /**
     * Keyed by layout resource id and valued by the local codes above, this table is filled by the
     * static block below and sized for its twelve entries. For example,
     * PhotoIds.magic_fragment_tab maps to 8.
     */
    public static final SparseIntArray tagTypes = new SparseIntArray(12);

    /**
     * The string table sits in a nested class, so its static block runs only when TagLookup is
     * first used, not when MagicViewFactory itself is loaded. In this file that first use is in
     * oOO0o0OO.
     */
    public static class TagLookup {
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<>(12);

        static {
            // Each key is built during class initialization from the helper's byte array and int
            // argument. The values are the same twelve layout ids registered in tagTypes. If two
            // calls produced the same key, the later put would replace the earlier entry.
            tagLayoutIds.put(oOooO00O.decryptString(new byte[]{}, 78), PhotoIds.magic_camera_red_count_time);
            tagLayoutIds.put(oOooO00O.decryptString(new byte[]{}, 141), PhotoIds.magic_dialog_feature_tips);
            tagLayoutIds.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 3), PhotoIds.magic_dialog_get_reward);
            tagLayoutIds.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 115), PhotoIds.magic_dialog_new_user_recommand);
            tagLayoutIds.put(oOooO00O.decryptString(new byte[]{}, 55), PhotoIds.magic_fragment_main);
            tagLayoutIds.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 32), PhotoIds.magic_fragment_main_scroll_part);
            tagLayoutIds.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 15), PhotoIds.magic_fragment_result);
            tagLayoutIds.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 64), PhotoIds.magic_fragment_tab);
            tagLayoutIds.put(oOooO00O.decryptString(new byte[]{}, 36), PhotoIds.magic_fragment_toast_dialog);
            tagLayoutIds.put(oOooO00O.decryptString(new byte[]{}, 75), PhotoIds.magic_layout_result);
            tagLayoutIds.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 173), PhotoIds.magic_new_user_guide_dialog);
            tagLayoutIds.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 137), PhotoIds.magic_wallpaper_recommend_dialog);
        }

    }

    static {
        // Registers each layout resource id under its local code. If two PhotoIds constants shared
        // a value, the later put would win and the earlier layout would dispatch to the wrong
        // case.
        tagTypes.put(PhotoIds.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
        tagTypes.put(PhotoIds.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
        tagTypes.put(PhotoIds.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
        tagTypes.put(PhotoIds.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
        tagTypes.put(PhotoIds.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
        tagTypes.put(PhotoIds.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
        tagTypes.put(PhotoIds.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
        tagTypes.put(PhotoIds.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
        tagTypes.put(PhotoIds.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
        tagTypes.put(PhotoIds.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
        tagTypes.put(PhotoIds.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
        tagTypes.put(PhotoIds.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
    }

    /**
     * This multi-view variant checks only the first view's tag, and only when the array is
     * non-null, non-empty and the layout id is one of this module's. A null tag there throws a
     * RuntimeException whose message comes from the helper. Whether the check passes or is
     * skipped, the method returns null for every layout id.
     */
    @Override
    public ViewDataBinding o0OoooOo(final androidx.databinding.DataBindingComponent component, final View[] views, final int layoutId) {
        // The order of the && tests matters: the null and length checks run before views[0] is
        // read, so a null or empty array is never indexed.
        if (views != null && views.length != 0 && this.tagTypes.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                String message = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 174);
                throw new RuntimeException(message);
            }
        }
        return null;
    }

    /**
     * Returns the layout resource id registered for a string tag. A null tag gives 0 at once, and
     * a tag not among the twelve keys also gives 0.
     */
    @Override
    public int oOO0o0OO(String tag) {
        if (tag == null) {
            return 0;
        }

        // HashMap.get gives null for a missing key. The conditional unboxes only a non-null
        // Integer, so a miss cannot cause a NullPointerException.
        Integer tmpVal = TagLookup.tagLayoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list on each call, so a caller that changes it does not affect later calls. The
     * eighteen mappers appear in the order of the adds below.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> oOooO00O() {
        // The capacity of 18 equals the number of adds, so the list never has to grow.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.binding.DefaultBinderMapper());
        result.add(new app.camera.core.preview.view.CameraXPreviewHandler());
        result.add(new app.camera.core.preview.activity.ActivityBinderMapper());
        result.add(new app.camera.core.child.ChildMapperThree());
        result.add(new app.magic.view.page.PageBinderMapper());
        result.add(new app.magic.view.alert.LayoutBinderMapper());
        result.add(new app.layout.binding.LibcommonDataBinderMapper());
        result.add(new app.magic.view.dialog.MagicDialogController());
        result.add(new app.time.remote.PhotoShareLauncher());
        result.add(new app.magic.view.account.AccountSessionMapper());
        result.add(new app.ads.nativead.binder.NativeAdDataBinderMapper());
        result.add(new app.ads.ui.NativeViewFactory());
        result.add(new app.ads.callbacks.LayoutBinderMapper());
        result.add(new app.binding3.ViewBinderMapper());
        result.add(new app.bootstrap.ConsoleBindingMapper());
        result.add(new app.kits.ui.tabs.TabDataBinderMapper());
        result.add(new app.binding.web.WebBinderRegistry());
        return result;
    }

    /**
     * For a single view, tagTypes turns the layout resource id into its local code. The root
     * view's tag must then equal the string that layout expects, and on a match the method
     * constructs that layout's binding class with the component and view. An id with no entry
     * gives code 0, skips everything and returns null.
     */
    @Override
    public ViewDataBinding oOoOO000(final androidx.databinding.DataBindingComponent component, View view, final int layoutId) {
        int localizedLayoutId = this.tagTypes.get(layoutId);

        // For an id outside this module's table the view is never read, so a null view throws a
        // NullPointerException only when the id is known.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag fails here with a RuntimeException. A tag that is present but different
            // fails later with an IllegalArgumentException.
            if (tag == null) {
                String message = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 247);
                throw new RuntimeException(message);
            }
            // Worked case: layoutId PhotoIds.magic_fragment_tab gives code 8, so case
            // LAYOUT_MAGICFRAGMENTTAB runs and returns a Toaster when the tag matches, while any
            // other tag throws. Each case either returns or throws, so none falls through to the
            // next.
            switch (localizedLayoutId) {
                case LAYOUT_MAGICCAMERAREDCOUNTTIME: {
                    // The expected string is the receiver of equals, so a tag that is not a
                    // String, such as an Integer, compares false and takes the error path instead
                    // of throwing a ClassCastException.
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 83).equals(tag)) {
                        return new app.magic.view.ui.databinding.CameraRedCountHolder(component, view);
                    }
                    // The empty StringBuilder, the offending tag, the byte array and the number
                    // all go to TagMessages. Its result is used only as the text of the
                    // IllegalArgumentException.
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagMessage(new byte[]{}, 197, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICDIALOGFEATURETIPS: {
                    if (oOooO00O.decryptString(new byte[]{}, 73).equals(tag)) {
                        return new app.magic.view.ui.databinding.FeatureTipsHolder(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    // The cases alternate between TagMessages.buildTagMessage and
                    // TagMessages.buildTagError, always with the same argument shape. Each result
                    // serves only as the exception message.
                    String message = TagMessages.buildTagError(new byte[]{}, 209, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICDIALOGGETREWARD: {
                    if (oOooO00O.decryptString(new byte[]{}, 56).equals(tag)) {
                        return new app.magic.view.ui.databinding.RewardHolder(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagMessage(new byte[]{}, 199, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
                    if (oOooO00O.decryptString(new byte[]{}, 220).equals(tag)) {
                        return new app.magic.view.ui.databinding.AppCore(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagError(new byte[]{}, 45, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICFRAGMENTMAIN: {
                    if (oOooO00O.decryptString(new byte[]{}, 225).equals(tag)) {
                        return new app.magic.view.ui.databinding.ErrorThrower(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagMessage(new byte[]{}, 130, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 144).equals(tag)) {
                        return new app.magic.view.ui.databinding.AppContext(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagMessage(new byte[]{}, 132, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICFRAGMENTRESULT: {
                    if (oOooO00O.decryptString(new byte[]{}, 127).equals(tag)) {
                        return new app.magic.view.ui.databinding.BaseBinderMapper(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagError(new byte[]{}, 132, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICFRAGMENTTAB: {
                    if (oOooO00O.decryptString(new byte[]{}, 124).equals(tag)) {
                        return new app.magic.view.ui.databinding.Toaster(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagMessage(new byte[]{}, 88, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
                    if (oOooO00O.decryptString(new byte[]{}, 3).equals(tag)) {
                        return new app.magic.view.ui.databinding.MinHeap(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagError(new byte[]{}, 2, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICLAYOUTRESULT: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 54).equals(tag)) {
                        return new app.magic.view.ui.databinding.LayoutResultHolder(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagMessage(new byte[]{}, 62, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                case LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 19).equals(tag)) {
                        return new app.magic.view.ui.databinding.NewUserGuideHolder(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagMessage(new byte[]{}, 163, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
                // This is the last of the twelve cases. A new layout needs a new local code, an
                // entry in both tables and a case here. Without a tagTypes entry its id gives code
                // 0, and without a case its code matches nothing; in both cases the method returns
                // null.
                case LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
                    if (oOooO00O.decryptString(new byte[]{}, 223).equals(tag)) {
                        return new app.magic.view.ui.databinding.WallpaperRecommendHolder(component, view);
                    }
                    StringBuilder tagError = new StringBuilder();
                    String message = TagMessages.buildTagError(new byte[]{}, 99, tagError, tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached only for ids with no local code, or for a code that no case handles. A
        // registered layout never gets here, because each case returns or throws.
        return null;
    }
}
