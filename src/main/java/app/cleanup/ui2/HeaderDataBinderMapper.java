/*
 * Turns an inflated view plus a layout resource id into a new binding holder for 51 cleanup header
 * and menu layouts, and also maps string keys back to those layout ids. A binding request converts
 * the layout id to a dense index through layoutIndices and checks that the view carries a tag. It
 * then picks a branch by index and constructs the holder only if the tag equals the string that
 * branch expects. TagLayoutIds is a separate static lookup from strings to layout ids, used only
 * by the string-keyed method. Both tables are filled once in static initializers, and the methods
 * here only read them; the last method builds a fresh list of 20 other mappers.
 */
package app.cleanup.ui2;

import app.cleanup.ui2.holders.CleanImgHeaderStyle01Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle02Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle03Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle04Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle05Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle06Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle07Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle08Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle09Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle10Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle11Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle12Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle13Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle14Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle15Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle16Holder;
import app.cleanup.ui2.holders.CleanImgHeaderStyle17Holder;
import app.cleanup.ui2.holders.CleanLottieHeaderStyle01Holder;
import app.cleanup.ui2.holders.CleanLottieHeaderStyle02Holder;
import app.cleanup.ui2.holders.CleanupDayUsedHolder;
import app.cleanup.ui2.holders.CleanupFragmentHeaderContainerHolder;
import app.cleanup.ui2.holders.CleanupFragmentHomeBaseHeaderHolder;
import app.cleanup.ui2.holders.CleanupFragmentHomeOsHolder;
import app.cleanup.ui2.holders.CleanupHeaderLottiesHolder;
import app.cleanup.ui2.holders.CleanupMenuItemHolder;
import app.cleanup.ui2.holders.CleanupMenuItemPlus01Holder;
import app.cleanup.ui2.holders.CleanupMenuItemPlus02Holder;
import app.cleanup.ui2.holders.CleanupMenuItemPlus03Holder;
import app.cleanup.ui2.holders.CleanupMenuItemPlus04Holder;
import app.cleanup.ui2.holders.CleanupMenuItemPlus05Holder;
import app.cleanup.ui2.holders.CleanupMenuItemPlusHolder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle01Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle02Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle03Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle04Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle05Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle06Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle08Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle09Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle10Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle11Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle12Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle13Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle14Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle15Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle16Holder;
import app.cleanup.ui2.holders.CleanupMenuItemStyle17Holder;
import app.cleanup.ui2.holders.CleanupMenuPlusTemplate01Holder;
import app.cleanup.ui2.holders.CleanupMenuShadowViewHolder;
import app.cleanup.ui2.holders.CleanupMenuViewHolder;
import app.cleanup.ui2.holders.VestCleanHeaderHolder;

import app.common.format.codec.MessageFormatter;

import app.core.data.ResourceBinderMapper;
import app.base.ui.main.home.ActivityBinderMapper;
import app.base.ui.main.view.BaseViewBinderMapper;
import app.binding3.ViewBinderMapper;
import app.feature.main.dialog.DialogDataBinderMapper;
import app.account.session.ButtonDataBinderMapper;
import app.binding.BindingMapper;
import app.ads.ui.NativeViewFactory;
import app.binding.base.BaseBinderMapper;
import app.cleanup.search.SearchDataBinderMapper;
import app.cleanup.feed.FeedBinderMapper;
import app.cleanup.core.CoreBinderMapper;
import app.callbacks.LayoutBinderMapper;
import app.cleanup.permission.PermissionDataBinderMapper;
import app.cleanup.result.ResultBinderMapper;
import app.tools.view.main.ToolViewBinderMapper;
import app.bootstrap.ConsoleBindingMapper;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.binding.web.WebBinderRegistry;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads the two static tables or builds new objects, so one
 * instance can serve any number of calls.
 */
public class HeaderDataBinderMapper extends DataBinderMapper {

    // Layout resource id -> index used by the binder switch below
    public static final SparseIntArray layoutIndices = new SparseIntArray(51);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put.
        // The binder method treats any result of 0 or below as a layout this mapper does not
        // handle, so 0 must never be assigned here.
        layoutIndices.put(R.layout.clean_img_header_style_01, 1);
        layoutIndices.put(R.layout.clean_img_header_style_02, 2);
        layoutIndices.put(R.layout.clean_img_header_style_03, 3);
        layoutIndices.put(R.layout.clean_img_header_style_04, 4);
        layoutIndices.put(R.layout.clean_img_header_style_05, 5);
        layoutIndices.put(R.layout.clean_img_header_style_06, 6);
        layoutIndices.put(R.layout.clean_img_header_style_07, 7);
        layoutIndices.put(R.layout.clean_img_header_style_08, 8);
        layoutIndices.put(R.layout.clean_img_header_style_09, 9);
        layoutIndices.put(R.layout.clean_img_header_style_10, 10);
        layoutIndices.put(R.layout.clean_img_header_style_11, 11);
        layoutIndices.put(R.layout.clean_img_header_style_12, 12);
        layoutIndices.put(R.layout.clean_img_header_style_13, 13);
        layoutIndices.put(R.layout.clean_img_header_style_14, 14);
        layoutIndices.put(R.layout.clean_img_header_style_15, 15);
        layoutIndices.put(R.layout.clean_img_header_style_16, 16);
        layoutIndices.put(R.layout.clean_img_header_style_17, 17);
        // The two lottie header layouts continue the run at 18 and 19. Each index must stay equal
        // to the case number that builds the holder of the same name; otherwise the switch would
        // construct the wrong holder class for this layout.
        layoutIndices.put(R.layout.clean_lottie_header_style_01, 18);
        layoutIndices.put(R.layout.clean_lottie_header_style_02, 19);
        layoutIndices.put(R.layout.cleanup_day_used, 20);
        layoutIndices.put(R.layout.cleanup_fragment_header_container, 21);
        layoutIndices.put(R.layout.cleanup_fragment_home_base_header, 22);
        layoutIndices.put(R.layout.cleanup_fragment_home_os, 23);
        layoutIndices.put(R.layout.cleanup_header_lotties, 24);
        // Menu item layouts start at 25. The plain plus layout takes 26 before its numbered
        // variants 27 to 31, and that fixes the order the switch cases must follow.
        layoutIndices.put(R.layout.cleanup_menu_item, 25);
        layoutIndices.put(R.layout.cleanup_menu_item_plus, 26);
        layoutIndices.put(R.layout.cleanup_menu_item_plus_01, 27);
        layoutIndices.put(R.layout.cleanup_menu_item_plus_02, 28);
        layoutIndices.put(R.layout.cleanup_menu_item_plus_03, 29);
        layoutIndices.put(R.layout.cleanup_menu_item_plus_04, 30);
        layoutIndices.put(R.layout.cleanup_menu_item_plus_05, 31);
        layoutIndices.put(R.layout.cleanup_menu_item_style_01, 32);
        layoutIndices.put(R.layout.cleanup_menu_item_style_02, 33);
        layoutIndices.put(R.layout.cleanup_menu_item_style_03, 34);
        layoutIndices.put(R.layout.cleanup_menu_item_style_04, 35);
        layoutIndices.put(R.layout.cleanup_menu_item_style_05, 36);
        layoutIndices.put(R.layout.cleanup_menu_item_style_06, 37);
        // Index 38 goes to style_08 right after style_06 at 37, so the numbers follow the order of
        // the puts rather than the suffix in the layout name; case 38 in the switch accordingly
        // builds the Style08 holder.
        layoutIndices.put(R.layout.cleanup_menu_item_style_08, 38);
        layoutIndices.put(R.layout.cleanup_menu_item_style_09, 39);
        layoutIndices.put(R.layout.cleanup_menu_item_style_10, 40);
        layoutIndices.put(R.layout.cleanup_menu_item_style_11, 41);
        layoutIndices.put(R.layout.cleanup_menu_item_style_12, 42);
        layoutIndices.put(R.layout.cleanup_menu_item_style_13, 43);
        layoutIndices.put(R.layout.cleanup_menu_item_style_14, 44);
        layoutIndices.put(R.layout.cleanup_menu_item_style_15, 45);
        layoutIndices.put(R.layout.cleanup_menu_item_style_16, 46);
        layoutIndices.put(R.layout.cleanup_menu_item_style_17, 47);
        // The plus template at 48, the shadow view at 49 and the menu view at 50 close the first
        // block of fifty indices that the binder method sends through its switch.
        layoutIndices.put(R.layout.cleanup_menu_plus_template_01, 48);
        layoutIndices.put(R.layout.cleanup_menu_shadow_view, 49);
        layoutIndices.put(R.layout.cleanup_menu_view, 50);
        // Index 51 is the only value above 50, which makes it the sole member of the second block
        // in the binder method and the one layout handled outside the switch.
        layoutIndices.put(R.layout.vest_clean_header, 51);
    }

    // Layout tag name -> layout resource id
    public static class TagLayoutIds {
        /**
         * Filled once during class initialization of TagLayoutIds, which the JVM runs on first use
         * of this nested class rather than when the outer mapper loads. Within this class, only
         * DataBinderMapper(String) reads it.
         */
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            // Sized for the 51 puts below. The map is published through the static field first and
            // then filled through the local reference, which points to the same object.
            HashMap<String, Integer> hashMap = new HashMap<>(51);
            layoutIdsByTag = hashMap;
            // Each key is the string returned by the oOooO00O call with these arguments, computed
            // once at class initialization. The value is boxed with Integer.valueOf so that
            // DataBinderMapper(String) can unbox it later.
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 248), Integer.valueOf(R.layout.clean_img_header_style_01));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 46), Integer.valueOf(R.layout.clean_img_header_style_02));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 67), Integer.valueOf(R.layout.clean_img_header_style_03));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 67), Integer.valueOf(R.layout.clean_img_header_style_04));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 48), Integer.valueOf(R.layout.clean_img_header_style_05));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 68), Integer.valueOf(R.layout.clean_img_header_style_06));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 202), Integer.valueOf(R.layout.clean_img_header_style_07));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 105), Integer.valueOf(R.layout.clean_img_header_style_08));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 130), Integer.valueOf(R.layout.clean_img_header_style_09));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 84), Integer.valueOf(R.layout.clean_img_header_style_10));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 36), Integer.valueOf(R.layout.clean_img_header_style_11));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 134), Integer.valueOf(R.layout.clean_img_header_style_12));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 157), Integer.valueOf(R.layout.clean_img_header_style_13));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 4), Integer.valueOf(R.layout.clean_img_header_style_14));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 50), Integer.valueOf(R.layout.clean_img_header_style_15));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 43), Integer.valueOf(R.layout.clean_img_header_style_16));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 119), Integer.valueOf(R.layout.clean_img_header_style_17));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 197), Integer.valueOf(R.layout.clean_lottie_header_style_01));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 186), Integer.valueOf(R.layout.clean_lottie_header_style_02));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 127), Integer.valueOf(R.layout.cleanup_day_used));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 139), Integer.valueOf(R.layout.cleanup_fragment_header_container));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 100), Integer.valueOf(R.layout.cleanup_fragment_home_base_header));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 196), Integer.valueOf(R.layout.cleanup_fragment_home_os));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 238), Integer.valueOf(R.layout.cleanup_header_lotties));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 64), Integer.valueOf(R.layout.cleanup_menu_item));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 115), Integer.valueOf(R.layout.cleanup_menu_item_plus));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 228), Integer.valueOf(R.layout.cleanup_menu_item_plus_01));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 103), Integer.valueOf(R.layout.cleanup_menu_item_plus_02));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 241), Integer.valueOf(R.layout.cleanup_menu_item_plus_03));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 4), Integer.valueOf(R.layout.cleanup_menu_item_plus_04));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 124), Integer.valueOf(R.layout.cleanup_menu_item_plus_05));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 10), Integer.valueOf(R.layout.cleanup_menu_item_style_01));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 179), Integer.valueOf(R.layout.cleanup_menu_item_style_02));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 238), Integer.valueOf(R.layout.cleanup_menu_item_style_03));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 122), Integer.valueOf(R.layout.cleanup_menu_item_style_04));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 1), Integer.valueOf(R.layout.cleanup_menu_item_style_05));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 104), Integer.valueOf(R.layout.cleanup_menu_item_style_06));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 100), Integer.valueOf(R.layout.cleanup_menu_item_style_08));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 34), Integer.valueOf(R.layout.cleanup_menu_item_style_09));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 9), Integer.valueOf(R.layout.cleanup_menu_item_style_10));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 167), Integer.valueOf(R.layout.cleanup_menu_item_style_11));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 152), Integer.valueOf(R.layout.cleanup_menu_item_style_12));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 42), Integer.valueOf(R.layout.cleanup_menu_item_style_13));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 208), Integer.valueOf(R.layout.cleanup_menu_item_style_14));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 227), Integer.valueOf(R.layout.cleanup_menu_item_style_15));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 197), Integer.valueOf(R.layout.cleanup_menu_item_style_16));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 72), Integer.valueOf(R.layout.cleanup_menu_item_style_17));
            hashMap.put(oOooO00O.o0o00o(new byte[]{}, 139), Integer.valueOf(R.layout.cleanup_menu_plus_template_01));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 190), Integer.valueOf(R.layout.cleanup_menu_shadow_view));
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 55), Integer.valueOf(R.layout.cleanup_menu_view));
            // If any two calls above return equal strings, HashMap keeps only the last layout id
            // put for that key, so a later line wins over an earlier one.
            hashMap.put(oOooO00O.decryptString(new byte[]{}, 225), Integer.valueOf(R.layout.vest_clean_header));
        }
    }

    /**
     * Resolves a single root view for layout id i. It returns null when the id is not in
     * layoutIndices and throws RuntimeException when the view has no tag. It throws
     * IllegalArgumentException when the tag does not equal the string the chosen branch expects,
     * and otherwise returns a holder built from bindingComponent and view. Nothing is cached, so
     * each successful call constructs a new holder.
     */
    @Override
    public ViewDataBinding oOoOO000(DataBindingComponent bindingComponent, View view, int i) {
        // A layout id that was never put yields 0 from SparseIntArray.get. For example, a layout
        // id absent from the static block maps to 0 and exits at the next check.
        int i2 = layoutIndices.get(i);
        // An unknown layout returns null without the view being inspected, so an untagged view
        // with an unknown id gets null rather than an exception.
        if (i2 <= 0) {
            return null;
        }
        // The tag is read once and reused both for the comparison and as the value passed to the
        // message formatter on mismatch.
        Object tag = view.getTag();
        // The tag test comes before any branch, so every known layout requires a non-null tag. The
        // exception message is the string from the oOooO00O call, and no holder is created.
        if (tag == null) {
            throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 203));
        }
        // Splits indices into blocks of fifty. Index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50
        // = 0, so 1 to 50 land in the switch below; index 51 gives 50 / 50 = 1 and takes the
        // separate branch.
        int i3 = (i2 - 1) / 50;
        if (i3 != 0) {
            // Because layoutIndices holds nothing above 51, i3 never exceeds 1 here; a larger
            // value would only arise from new indices above 100, and it returns null.
            if (i3 != 1) {
                return null;
            }
            // Block 1 could cover indices 51 to 100, but only 51 is assigned, so any other value
            // in that range returns null.
            if (i2 != 51) {
                return null;
            }
            // String.equals with the tag as argument is false for any tag that is not a String, so
            // a tag of another type reaches the throw below rather than causing a cast error.
            if (oOooO00O.o0o00o(new byte[]{}, 226).equals(tag)) {
                return new VestCleanHeaderHolder(bindingComponent, view);
            }
            // The message comes from MessageFormatter.formatMismatchAlt, which receives a fresh
            // StringBuilder and the rejected tag; the view is left unbound.
            throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 42, new StringBuilder(), tag));
        }
        // Only indices 1 to 50 reach this switch. Each case follows one pattern: compare the tag
        // with the case's expected string and return a new holder of the matching class on
        // equality, otherwise throw. As a result, no case falls through to the next.
        switch (i2) {
            // Index 1 was assigned to clean_img_header_style_01, so a correctly tagged view of
            // that layout returns CleanImgHeaderStyle01Holder.
            case 1:
                if (oOooO00O.o0o00o(new byte[]{}, 97).equals(tag)) {
                    return new CleanImgHeaderStyle01Holder(bindingComponent, view);
                }
                // Cases alternate between formatMismatch and formatMismatchAlt for the message.
                // Both receive a number, a new StringBuilder and the tag, and the result becomes
                // the exception message.
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 51, new StringBuilder(), tag));
            case 2:
                if (oOooO00O.o0o00o(new byte[]{}, 160).equals(tag)) {
                    return new CleanImgHeaderStyle02Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 28, new StringBuilder(), tag));
            case 3:
                if (oOooO00O.decryptString(new byte[]{}, 66).equals(tag)) {
                    return new CleanImgHeaderStyle03Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 123, new StringBuilder(), tag));
            case 4:
                if (oOooO00O.decryptString(new byte[]{}, 122).equals(tag)) {
                    return new CleanImgHeaderStyle04Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 6, new StringBuilder(), tag));
            case 5:
                if (oOooO00O.o0o00o(new byte[]{}, 165).equals(tag)) {
                    return new CleanImgHeaderStyle05Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 250, new StringBuilder(), tag));
            case 6:
                if (oOooO00O.o0o00o(new byte[]{}, 195).equals(tag)) {
                    return new CleanImgHeaderStyle06Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 102, new StringBuilder(), tag));
            case 7:
                if (oOooO00O.o0o00o(new byte[]{}, 226).equals(tag)) {
                    return new CleanImgHeaderStyle07Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 18, new StringBuilder(), tag));
            case 8:
                if (oOooO00O.decryptString(new byte[]{}, 219).equals(tag)) {
                    return new CleanImgHeaderStyle08Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 241, new StringBuilder(), tag));
            case 9:
                if (oOooO00O.o0o00o(new byte[]{}, 164).equals(tag)) {
                    return new CleanImgHeaderStyle09Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 126, new StringBuilder(), tag));
            case 10:
                if (oOooO00O.decryptString(new byte[]{}, 226).equals(tag)) {
                    return new CleanImgHeaderStyle10Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 171, new StringBuilder(), tag));
            case 11:
                if (oOooO00O.decryptString(new byte[]{}, 65).equals(tag)) {
                    return new CleanImgHeaderStyle11Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 185, new StringBuilder(), tag));
            case 12:
                if (oOooO00O.o0o00o(new byte[]{}, 249).equals(tag)) {
                    return new CleanImgHeaderStyle12Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 130, new StringBuilder(), tag));
            case 13:
                if (oOooO00O.decryptString(new byte[]{}, 50).equals(tag)) {
                    return new CleanImgHeaderStyle13Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 73, new StringBuilder(), tag));
            case 14:
                if (oOooO00O.o0o00o(new byte[]{}, 186).equals(tag)) {
                    return new CleanImgHeaderStyle14Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 113, new StringBuilder(), tag));
            case 15:
                if (oOooO00O.decryptString(new byte[]{}, 198).equals(tag)) {
                    return new CleanImgHeaderStyle15Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 206, new StringBuilder(), tag));
            case 16:
                if (oOooO00O.decryptString(new byte[]{}, 36).equals(tag)) {
                    return new CleanImgHeaderStyle16Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 210, new StringBuilder(), tag));
            case 17:
                if (oOooO00O.decryptString(new byte[]{}, 218).equals(tag)) {
                    return new CleanImgHeaderStyle17Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 128, new StringBuilder(), tag));
            // Cases 18 and 19 cover the two lottie header layouts, matching the indices assigned
            // right after the seventeen image header styles.
            case 18:
                if (oOooO00O.decryptString(new byte[]{}, 191).equals(tag)) {
                    return new CleanLottieHeaderStyle01Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 10, new StringBuilder(), tag));
            case 19:
                if (oOooO00O.decryptString(new byte[]{}, 25).equals(tag)) {
                    return new CleanLottieHeaderStyle02Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 203, new StringBuilder(), tag));
            case 20:
                if (oOooO00O.decryptString(new byte[]{}, 193).equals(tag)) {
                    return new CleanupDayUsedHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 110, new StringBuilder(), tag));
            case 21:
                if (oOooO00O.decryptString(new byte[]{}, 152).equals(tag)) {
                    return new CleanupFragmentHeaderContainerHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 254, new StringBuilder(), tag));
            case 22:
                if (oOooO00O.o0o00o(new byte[]{}, 85).equals(tag)) {
                    return new CleanupFragmentHomeBaseHeaderHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 80, new StringBuilder(), tag));
            case 23:
                if (oOooO00O.decryptString(new byte[]{}, 151).equals(tag)) {
                    return new CleanupFragmentHomeOsHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 254, new StringBuilder(), tag));
            case 24:
                if (oOooO00O.o0o00o(new byte[]{}, 69).equals(tag)) {
                    return new CleanupHeaderLottiesHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 66, new StringBuilder(), tag));
            // Case 25 is the base cleanup_menu_item layout, the first of the menu group that runs
            // through case 50.
            case 25:
                if (oOooO00O.decryptString(new byte[]{}, 133).equals(tag)) {
                    return new CleanupMenuItemHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 41, new StringBuilder(), tag));
            // Case 26 is the unnumbered plus layout, matching index 26; the numbered plus variants
            // follow as cases 27 to 31.
            case 26:
                if (oOooO00O.decryptString(new byte[]{}, 6).equals(tag)) {
                    return new CleanupMenuItemPlusHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 235, new StringBuilder(), tag));
            case 27:
                if (oOooO00O.o0o00o(new byte[]{}, 159).equals(tag)) {
                    return new CleanupMenuItemPlus01Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 36, new StringBuilder(), tag));
            case 28:
                if (oOooO00O.o0o00o(new byte[]{}, 132).equals(tag)) {
                    return new CleanupMenuItemPlus02Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 167, new StringBuilder(), tag));
            case 29:
                if (oOooO00O.o0o00o(new byte[]{}, 38).equals(tag)) {
                    return new CleanupMenuItemPlus03Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 178, new StringBuilder(), tag));
            case 30:
                if (oOooO00O.o0o00o(new byte[]{}, 14).equals(tag)) {
                    return new CleanupMenuItemPlus04Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 192, new StringBuilder(), tag));
            case 31:
                if (oOooO00O.o0o00o(new byte[]{}, 235).equals(tag)) {
                    return new CleanupMenuItemPlus05Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 83, new StringBuilder(), tag));
            // Cases 32 to 47 are the menu item style layouts in the order they were put. The index
            // exceeds the style suffix by 31 up to style_06 (for example, 06 gives 37) and by 30
            // from style_08 on (for example, 17 gives 47).
            case 32:
                if (oOooO00O.decryptString(new byte[]{}, 187).equals(tag)) {
                    return new CleanupMenuItemStyle01Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 75, new StringBuilder(), tag));
            case 33:
                if (oOooO00O.decryptString(new byte[]{}, 211).equals(tag)) {
                    return new CleanupMenuItemStyle02Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 69, new StringBuilder(), tag));
            case 34:
                if (oOooO00O.decryptString(new byte[]{}, 122).equals(tag)) {
                    return new CleanupMenuItemStyle03Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 233, new StringBuilder(), tag));
            case 35:
                if (oOooO00O.decryptString(new byte[]{}, 2).equals(tag)) {
                    return new CleanupMenuItemStyle04Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 144, new StringBuilder(), tag));
            case 36:
                if (oOooO00O.o0o00o(new byte[]{}, 43).equals(tag)) {
                    return new CleanupMenuItemStyle05Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 249, new StringBuilder(), tag));
            case 37:
                if (oOooO00O.decryptString(new byte[]{}, 195).equals(tag)) {
                    return new CleanupMenuItemStyle06Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 23, new StringBuilder(), tag));
            // Case 38 builds the Style08 holder because index 38 was given to
            // cleanup_menu_item_style_08 in the static block.
            case 38:
                if (oOooO00O.decryptString(new byte[]{}, 128).equals(tag)) {
                    return new CleanupMenuItemStyle08Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 56, new StringBuilder(), tag));
            case 39:
                if (oOooO00O.o0o00o(new byte[]{}, 75).equals(tag)) {
                    return new CleanupMenuItemStyle09Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 104, new StringBuilder(), tag));
            case 40:
                if (oOooO00O.o0o00o(new byte[]{}, 170).equals(tag)) {
                    return new CleanupMenuItemStyle10Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 144, new StringBuilder(), tag));
            case 41:
                if (oOooO00O.decryptString(new byte[]{}, 173).equals(tag)) {
                    return new CleanupMenuItemStyle11Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 50, new StringBuilder(), tag));
            case 42:
                if (oOooO00O.decryptString(new byte[]{}, 53).equals(tag)) {
                    return new CleanupMenuItemStyle12Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 28, new StringBuilder(), tag));
            case 43:
                if (oOooO00O.decryptString(new byte[]{}, 174).equals(tag)) {
                    return new CleanupMenuItemStyle13Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 242, new StringBuilder(), tag));
            case 44:
                if (oOooO00O.decryptString(new byte[]{}, 101).equals(tag)) {
                    return new CleanupMenuItemStyle14Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 159, new StringBuilder(), tag));
            case 45:
                if (oOooO00O.decryptString(new byte[]{}, 13).equals(tag)) {
                    return new CleanupMenuItemStyle15Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatchAlt(new byte[]{}, 10, new StringBuilder(), tag));
            case 46:
                if (oOooO00O.o0o00o(new byte[]{}, 210).equals(tag)) {
                    return new CleanupMenuItemStyle16Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 176, new StringBuilder(), tag));
            case 47:
                if (oOooO00O.decryptString(new byte[]{}, 84).equals(tag)) {
                    return new CleanupMenuItemStyle17Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 16, new StringBuilder(), tag));
            case 48:
                if (oOooO00O.decryptString(new byte[]{}, 53).equals(tag)) {
                    return new CleanupMenuPlusTemplate01Holder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 175, new StringBuilder(), tag));
            case 49:
                if (oOooO00O.o0o00o(new byte[]{}, 189).equals(tag)) {
                    return new CleanupMenuShadowViewHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 247, new StringBuilder(), tag));
            // Case 50, cleanup_menu_view, is the last index in the first block; index 51 never
            // gets here because the block test above already routed it.
            case 50:
                if (oOooO00O.o0o00o(new byte[]{}, 55).equals(tag)) {
                    return new CleanupMenuViewHolder(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormatter.formatMismatch(new byte[]{}, 242, new StringBuilder(), tag));
            // For the indices in layoutIndices, each of 1 to 50 has a case. This default only
            // matters if an index is added to the first block without a matching case, and it then
            // yields null.
            default:
                return null;
        }
    }

    /**
     * Handles a binding request spread over several root views. For the layouts in this mapper, it
     * never returns a holder: the result is either null or an exception.
     */
    @Override
    public ViewDataBinding o0OoooOo(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // A null or empty array yields null before viewArr[0] is read, since indexing an empty
        // array would throw.
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        // Null is returned for an unknown layout id, or when the first root view already carries a
        // tag. Only the first element's tag is read; the other views are not examined.
        if (layoutIndices.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first root view has a null tag; the message is the
        // string from the oOooO00O call.
        throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 246));
    }

    /**
     * Maps a string key to a layout id through TagLayoutIds and returns 0 for a null or unmatched
     * key. This access is what first triggers the TagLayoutIds static initializer.
     */
    @Override
    public int DataBinderMapper(String str) {
        Integer num;
        // The null check on str runs first, so a null key short-circuits to 0 without a map
        // lookup; num is assigned inside the condition and tested in the same step.
        if (str == null || (num = TagLayoutIds.layoutIdsByTag.get(str)) == null) {
            return 0;
        }
        // Returns the stored R.layout id as an int by unboxing the Integer put during class
        // initialization.
        return num.intValue();
    }

    /**
     * Returns a new ArrayList of 20 newly constructed mappers on every call. Each caller gets its
     * own list and instances, and the order of the adds below is the order of the list.
     */
    @Override
    public List<DataBinderMapper> oOooO00O() {
        // An initial capacity of 20 matches the number of adds that follow, so the backing array
        // does not need to grow.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(20);
        // The first entry is the androidx data binding base adapters mapper, referenced by its
        // fully qualified name; the remaining entries are mapper classes from this program's own
        // packages.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ResourceBinderMapper());
        arrayList.add(new ActivityBinderMapper());
        arrayList.add(new BaseViewBinderMapper());
        arrayList.add(new ViewBinderMapper());
        arrayList.add(new DialogDataBinderMapper());
        arrayList.add(new ButtonDataBinderMapper());
        arrayList.add(new BindingMapper());
        arrayList.add(new NativeViewFactory());
        arrayList.add(new BaseBinderMapper());
        arrayList.add(new SearchDataBinderMapper());
        arrayList.add(new FeedBinderMapper());
        arrayList.add(new CoreBinderMapper());
        arrayList.add(new LayoutBinderMapper());
        arrayList.add(new PermissionDataBinderMapper());
        arrayList.add(new ResultBinderMapper());
        arrayList.add(new ToolViewBinderMapper());
        arrayList.add(new ConsoleBindingMapper());
        arrayList.add(new TabDataBinderMapper());
        // WebBinderRegistry is added last, making it the element at index 19 in the returned list.
        arrayList.add(new WebBinderRegistry());
        return arrayList;
    }
}
