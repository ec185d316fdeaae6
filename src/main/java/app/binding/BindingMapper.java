/*
 * Selects the generated Android data binding class for this module's layouts, given a layout
 * resource ID and an inflated root view. A static SparseIntArray turns each of 70 layout resource
 * IDs into an internal number from 1 to 70. getDataBinder(View) reads that number, requires the
 * view's tag to be non-null and equal to the expected string for that layout, and then builds the
 * binding. Numbers 1..50 are resolved inline and numbers 51..70 are passed on to
 * createLayoutBinding, and a tag that does not match ends in IllegalArgumentException. getLayoutId
 * works the other way, from a string key to a resource ID through the LayoutIds map, and
 * collectDependencies names further mappers the data binding library also consults.
 */
package app.binding;

import app.modules.binding.databinding.Layout1Binding;
import app.modules.binding.databinding.Layout2Binding;
import app.modules.binding.databinding.Layout3Binding;
import app.modules.binding.databinding.Layout4Binding;
import app.modules.binding.databinding.Layout5Binding;
import app.modules.binding.databinding.Layout6Binding;
import app.modules.binding.databinding.Layout7Binding;
import app.modules.binding.databinding.Layout8Binding;
import app.modules.binding.databinding.Layout9Binding;
import app.modules.binding.databinding.Layout10Binding;
import app.modules.binding.databinding.Layout11Binding;
import app.modules.binding.databinding.Layout12Binding;
import app.modules.binding.databinding.Layout13Binding;
import app.modules.binding.databinding.Layout14Binding;
import app.modules.binding.databinding.Layout15Binding;
import app.modules.binding.databinding.Layout16Binding;
import app.modules.binding.databinding.Layout17Binding;
import app.modules.binding.databinding.Layout18Binding;
import app.modules.binding.databinding.Layout19Binding;
import app.modules.binding.databinding.Layout20Binding;
import app.modules.binding.databinding.Layout21Binding;
import app.modules.binding.databinding.Layout22Binding;
import app.modules.binding.databinding.Layout23Binding;
import app.modules.binding.databinding.Layout24Binding;
import app.modules.binding.databinding.Layout25Binding;
import app.modules.binding.databinding.Layout26Binding;
import app.modules.binding.databinding.Layout27Binding;
import app.modules.binding.databinding.Layout28Binding;
import app.modules.binding.databinding.Layout29Binding;
import app.modules.binding.databinding.Layout30Binding;
import app.modules.binding.databinding.Layout31Binding;
import app.modules.binding.databinding.Layout32Binding;
import app.modules.binding.databinding.Layout33Binding;
import app.modules.binding.databinding.Layout34Binding;
import app.modules.binding.databinding.Layout35Binding;
import app.modules.binding.databinding.Layout36Binding;
import app.modules.binding.databinding.Layout37Binding;
import app.modules.binding.databinding.Layout38Binding;
import app.modules.binding.databinding.Layout39Binding;
import app.modules.binding.databinding.Layout40Binding;
import app.modules.binding.databinding.Layout41Binding;
import app.modules.binding.databinding.Layout42Binding;
import app.modules.binding.databinding.Layout43Binding;
import app.modules.binding.databinding.Layout44Binding;
import app.modules.binding.databinding.Layout45Binding;
import app.modules.binding.databinding.Layout46Binding;
import app.modules.binding.databinding.Layout47Binding;
import app.modules.binding.databinding.Layout48Binding;
import app.modules.binding.databinding.Layout49Binding;
import app.modules.binding.databinding.Layout50Binding;
import app.ui.binding.impl.CardBinding;
import app.ui.binding.impl.CheckBinding;
import app.ui.binding.impl.ContentBinding;
import app.ui.binding.impl.DialogBinding;
import app.ui.binding.impl.EditBinding;
import app.ui.binding.impl.FrameBinding;
import app.ui.binding.impl.GridBinding;
import app.ui.binding.impl.HeaderBinding;
import app.ui.binding.impl.ImageBinding;
import app.ui.binding.impl.ListItemBinding;
import app.ui.binding.impl.MenuBinding;
import app.ui.binding.impl.ProgressBinding2;
import app.ui.binding.impl.RadioBinding;
import app.ui.binding.impl.RecyclerBinding;
import app.ui.binding.impl.ScrollBinding;
import app.ui.binding.impl.SpinnerBinding;
import app.ui.binding.impl.SwitchBinding;
import app.ui.binding.impl.TabBinding;
import app.ui.binding.impl.TextBinding;
import app.ui.binding.impl.ToolbarBinding;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout resource IDs to integer codes.
public class BindingMapper extends DataBinderMapper {

    /**
     * Keyed by R.layout resource ID, valued by internal number. SparseIntArray.get returns 0 for a
     * key that was never put, and both getDataBinder overloads rely on that: 0 means the layout is
     * not handled here, and any positive value selects a switch case. The dispatch computes (n -
     * 1) / 50 and has cases only for results 0 and 1, so numbers must stay within 1..100. Each
     * number also needs a matching case in its block, or the lookup yields null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    static {
        // Filled once during class initialisation, before any lookup can read the table. The value
        // put here is what the switches dispatch on: audio_adapter_item becomes 1, so
        // getDataBinder takes block (1 - 1) / 50 = 0 and then case 1, building Layout1Binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_adapter_item, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_junk_detail, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_child, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_parent, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarerio_fragment_tools, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarerio_item_gallery_preview, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarerio_tools_item_menu, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dust_fragment, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dust_fragment_head, 10);
        // Example of an ID well inside the first block: layout_new_title_bar becomes 11, (11 - 1)
        // / 50 = 0, so the inline switch handles it with case 11 and Layout11Binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_title_bar, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magnifier_fragment, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_adapter_item_app, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_adapter_item_content, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_dialog_permission, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_fragment_app, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_fragment_content, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_fragment_cover, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_fragment_head, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_magnifier_activity, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_magnifier_fragment, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_activity_envelope_test, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_activity_scenes_container, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_common_include_watch_tip, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_cool_down, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_envelope_test, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_file_menu, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_junk, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_card, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_default, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_news, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_one_key_clean, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_one_news, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_report, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_speed, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_clean, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_default, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_envelope, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_network_check, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_news, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_one_key_clean, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_report, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_speed, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_news, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_network_check, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_network_check_detail, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_network_test, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_scenes_anim, 49);
        // Number 50 is the highest one the inline switch handles: (50 - 1) / 50 = 0, so it lands
        // in block 0, case 50, and a matching tag builds Layout50Binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_security_check, 50);
        // Number 51 starts the second block: (51 - 1) / 50 = 1, so getDataBinder hands this layout
        // to createLayoutBinding, whose case 51 builds FrameBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_signal_boost, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_task, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_file_menu, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_home_footer, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_host_delay, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_guide, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_guide_card, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_warning, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_business, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_home, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_jump, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_title, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_security_check, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_task, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_wifi_device, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_wifi_device_detail, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_layout_ap_share, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_layout_header_ap, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_layout_setting_per_require, 69);
        // Highest number in use. (70 - 1) / 50 = 1, so it also goes through createLayoutBinding,
        // where case 70 builds TabBinding. A layout added after this one would take number 71 and
        // needs a new case in that method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_permission_dialog, 70);
    }


    // Creates the binding for internal layout ids 51..70; the view's tag must match the expected layout tag.
    public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        // These two locals are shared by every failing branch below. Each branch assigns both just
        // before throwing, so no value carries over from one case to another.
        StringBuilder sb;
        String message;
        // i is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not a resource ID, and obj is
        // the root view's tag as read by getDataBinder. Each case calls String.equals on the
        // expected string with obj as the argument. A different string, an object that is not a
        // String, or a null obj therefore all fail the check and take the throwing path.
        switch (i) {
            case 51:
                // Negated check: the inner block runs only when the tag differs, and it throws. A
                // FrameBinding is therefore built only for a matching tag.
                if (!oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 38).equals(obj)) {
                    sb = new StringBuilder();
                    // The exception message is the string returned by the helper call, which is
                    // given a fresh StringBuilder and the tag that failed to match.
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMismatchMessage(new byte[]{}, 9, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                // Reached only after the tag check passed. The binding receives the same component
                // and view that getDataBinder was given.
                return new FrameBinding(bindingComponent, view);
            case 52:
                // Positive form of the same check: a match returns at once, and the lines after
                // the if are the failure path. Both forms behave alike, so either shape can be
                // used when a case is edited.
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 140).equals(obj)) {
                    return new ScrollBinding(bindingComponent, view);
                }
                // Reached only on a mismatched tag. The throw at the end means case 52 does not
                // fall through into case 53.
                sb = new StringBuilder();
                message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMismatchMessage(new byte[]{}, 80, sb, obj);
                throw new IllegalArgumentException(message);
            case 53:
                // Holding the negated comparison in a local does not change behaviour. The value
                // is true when the tag differs, which selects the throwing branch.
                boolean decryptText = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 157).equals(obj);
                if (decryptText) {
                    sb = new StringBuilder();
                    // Some cases call buildFailureMessage and others buildMismatchMessage. Each
                    // receives a fresh StringBuilder and the tag, and the returned string becomes
                    // the IllegalArgumentException message.
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 121, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new ToolbarBinding(bindingComponent, view);
            case 54:
                // Number 54 (scenes_item_home_footer) uses the same local-flag pattern: a
                // differing tag throws, and a matching one yields RadioBinding.
                boolean decryptText2 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 215).equals(obj);
                if (decryptText2) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMismatchMessage(new byte[]{}, 31, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new RadioBinding(bindingComponent, view);
            case 55:
                // Number 55 (scenes_item_host_delay): the tag must equal the helper's result
                // before ImageBinding is constructed, and otherwise the case throws.
                boolean decryptText3 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 82).equals(obj);
                if (decryptText3) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMismatchMessage(new byte[]{}, 180, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new ImageBinding(bindingComponent, view);
            case 56:
                // Number 56 (scenes_item_landing_guide): a mismatch throws, and a match falls out
                // of the if and builds DialogBinding.
                if (!oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 156).equals(obj)) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 84, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new DialogBinding(bindingComponent, view);
            case 57:
                // Number 57 (scenes_item_landing_guide_card) passes the check only for an equal
                // tag, and then builds GridBinding.
                boolean decryptText4 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 111).equals(obj);
                if (decryptText4) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 92, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new GridBinding(bindingComponent, view);
            case 58:
                // Number 58 (scenes_item_landing_warning) returns ProgressBinding2 on a match. Any
                // other tag, null included, continues to the throw after this block.
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 211).equals(obj)) {
                    return new ProgressBinding2(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 235, sb, obj);
                throw new IllegalArgumentException(message);
            case 59:
                // Number 59 (scenes_item_menu_business): a differing tag throws, and an equal one
                // builds MenuBinding.
                if (!oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 207).equals(obj)) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 241, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new MenuBinding(bindingComponent, view);
            case 60:
                // Number 60 (scenes_item_menu_home) returns CardBinding on a match, and otherwise
                // builds the message and throws.
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 86).equals(obj)) {
                    return new CardBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMismatchMessage(new byte[]{}, 182, sb, obj);
                throw new IllegalArgumentException(message);
            case 61:
                // Number 61 (scenes_item_menu_jump) returns CheckBinding on a match, and the lines
                // after the if handle the mismatch.
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 45).equals(obj)) {
                    return new CheckBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMismatchMessage(new byte[]{}, 185, sb, obj);
                throw new IllegalArgumentException(message);
            case 62:
                // Number 62 (scenes_item_menu_title) returns SpinnerBinding on a match, and
                // otherwise throws IllegalArgumentException.
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 90).equals(obj)) {
                    return new SpinnerBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 202, sb, obj);
                throw new IllegalArgumentException(message);
            case 63:
                // Number 63 (scenes_item_security_check): the flag is true on mismatch and leads
                // to the throw, and a matching tag yields HeaderBinding.
                boolean decryptText5 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 6).equals(obj);
                if (decryptText5) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMismatchMessage(new byte[]{}, 88, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new HeaderBinding(bindingComponent, view);
            case 64:
                // Number 64 (scenes_item_task) returns EditBinding on a match, and otherwise
                // throws.
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 226).equals(obj)) {
                    return new EditBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 17, sb, obj);
                throw new IllegalArgumentException(message);
            case 65:
                // Number 65 (scenes_item_wifi_device): a mismatched tag throws, and a matching one
                // builds TextBinding.
                boolean decryptText6 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 242).equals(obj);
                if (decryptText6) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 105, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new TextBinding(bindingComponent, view);
            case 66:
                // Number 66 (scenes_item_wifi_device_detail): a mismatched tag throws, and a
                // matching one builds RecyclerBinding.
                boolean decryptText7 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 20).equals(obj);
                if (decryptText7) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 238, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerBinding(bindingComponent, view);
            case 67:
                // Number 67 (scenes_layout_ap_share): a mismatched tag throws, and a matching one
                // builds ContentBinding.
                boolean decryptText8 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 6).equals(obj);
                if (decryptText8) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMismatchMessage(new byte[]{}, 119, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new ContentBinding(bindingComponent, view);
            case 68:
                // Number 68 (scenes_layout_header_ap): a mismatched tag throws, and a matching one
                // builds SwitchBinding.
                boolean decryptText9 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 202).equals(obj);
                if (decryptText9) {
                    sb = new StringBuilder();
                    message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 148, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new SwitchBinding(bindingComponent, view);
            case 69:
                // Number 69 (scenes_layout_setting_per_require) returns ListItemBinding on a
                // match, and otherwise throws.
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 52).equals(obj)) {
                    return new ListItemBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 130, sb, obj);
                throw new IllegalArgumentException(message);
            case 70:
                // Number 70 (scenes_permission_dialog), the last assigned number, returns
                // TabBinding on a match, and otherwise throws.
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 25).equals(obj)) {
                    return new TabBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildFailureMessage(new byte[]{}, 252, sb, obj);
                throw new IllegalArgumentException(message);
            // With the present table, getDataBinder passes only 51..70 here, and each of those has
            // a case above. A direct caller passing any other number, including 1..50, gets null
            // rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Multi-root variant. It throws only when the array is non-empty, the layout ID is one of this
     * mapper's (lookup value above 0) and the first view has a null tag. In every other case it
     * returns null, including null or empty arrays, unknown IDs and tagged views. Only viewArr[0]
     * is inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // The conditions short-circuit from left to right, so viewArr.length is read only when the
        // array is not null. viewArr[0] is read only after the length and lookup checks have
        // passed.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            // The message text comes from the helper call. As in the single-view overload, a
            // missing tag on a known layout is reported as a RuntimeException.
            throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 202));
        }
        return null;
    }

    /**
     * Looks up a string key and returns the matching R.layout ID. A null key and a key absent from
     * LayoutIds both give 0, which a DataBinderMapper returns when it has no layout for the key. A
     * key present in the map returns its resource ID, unboxed.
     */
    @Override
    public int getLayoutId(String str) {
        // Checked before the map lookup. A null str therefore returns 0 without consulting the
        // map, even though HashMap itself accepts a null key.
        if (str == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key, so the unboxing on the next line is guarded.
        // The keys are the strings produced by the helper calls in the LayoutIds static block.
        Integer num = LayoutIds.layoutIds.get(str);
        return num != null ? num.intValue() : 0;
    }


    /**
     * Names the further mappers the data binding library also consults: the library's
     * base-adapters mapper and three application mappers. Each call builds new mapper instances
     * and returns them in a new, mutable ArrayList.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity is only a sizing hint for the list. Four mappers are added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        // DataBinderMapperImpl in androidx.databinding.library.baseAdapters is the generated
        // mapper of the data binding library's base-adapters module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.callbacks.LayoutBinderMapper());
        result.add(new app.kits.ui.tabs.TabDataBinderMapper());
        result.add(new app.binding.web.WebBinderRegistry());
        return result;
    }

    /**
     * Returns null for every localId, so this mapper supplies no name for any BR id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Main single-view lookup. layoutId is an R.layout resource ID; it is turned into the internal
     * number, the root view's tag is required, and the tag is compared with the expected string
     * for that layout before the binding class is constructed. A layout this mapper does not know
     * returns null. A known layout with a missing or wrong tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 when layoutId is absent, and the next check treats 0 as a
        // layout not handled here. For example, R.layout.dust_fragment gives 9.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);

        // A positive value means this mapper owns the layout. Zero skips straight to the final
        // return null without touching the view.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by every comparison, including the one passed on to
            // createLayoutBinding, so no case fetches it again.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error, not a miss. The
            // caller gets a RuntimeException instead of null.
            if(tag == null) {
                // The message comes from the helper call. The exception is unchecked, so it
                // propagates to whoever asked for the binding.
                throw new RuntimeException(oOooO00O.decrypt(new byte[]{}, 223));
            }
            // internal ids come in blocks of 50; ids 1..50 are handled here, the next block separately
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers numbers 1..50. Every case below has the same shape: compare that
                // layout's expected string with tag, construct the numbered binding on a match,
                // and otherwise throw IllegalArgumentException with a helper-built message. No
                // case falls through, because each one ends in a return or a throw.
                case  0: {
                    switch(localizedLayoutId) {
                        // Number 1 (audio_adapter_item) maps to Layout1Binding.
                        case  1: {
                            if(oOooO00O.decrypt(new byte[]{}, 218).equals(tag)) {
                                return new Layout1Binding(component, view);
                            }
                            // Failure path for number 1. The helper receives a fresh StringBuilder
                            // and the actual tag, and its returned string becomes the exception
                            // message.
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 16, new StringBuilder(), tag));
                        }
                        // Number 2 (audio_fragment) builds Layout2Binding. Its failure path calls
                        // formatWithTagVariant instead of formatWithTag, and both take the same
                        // arguments.
                        case  2: {
                            if(oOooO00O.decrypt(new byte[]{}, 200).equals(tag)) {
                                return new Layout2Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 34, new StringBuilder(), tag));
                        }
                        // Number 3 (cleanup_fragment_junk_detail) gets its expected string from
                        // the other helper call, but the comparison and the outcome are the same
                        // as in the neighbouring cases.
                        case  3: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 130).equals(tag)) {
                                return new Layout3Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 6, new StringBuilder(), tag));
                        }
                        case  4: {
                            if(oOooO00O.decrypt(new byte[]{}, 0).equals(tag)) {
                                return new Layout4Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 29, new StringBuilder(), tag));
                        }
                        case  5: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 122).equals(tag)) {
                                return new Layout5Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 148, new StringBuilder(), tag));
                        }
                        // Number 6 (drarerio_fragment_tools): a match builds Layout6Binding, and
                        // any other tag throws.
                        case  6: {
                            if(oOooO00O.decrypt(new byte[]{}, 3).equals(tag)) {
                                return new Layout6Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 76, new StringBuilder(), tag));
                        }
                        case  7: {
                            if(oOooO00O.decrypt(new byte[]{}, 143).equals(tag)) {
                                return new Layout7Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 216, new StringBuilder(), tag));
                        }
                        case  8: {
                            if(oOooO00O.decrypt(new byte[]{}, 157).equals(tag)) {
                                return new Layout8Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 154, new StringBuilder(), tag));
                        }
                        case  9: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 137).equals(tag)) {
                                return new Layout9Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 8, new StringBuilder(), tag));
                        }
                        // Number 10 (dust_fragment_head): a match builds Layout10Binding, and any
                        // other tag throws.
                        case  10: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 241).equals(tag)) {
                                return new Layout10Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 44, new StringBuilder(), tag));
                        }
                        // Number 11 (layout_new_title_bar), traced in the lookup table above, ends
                        // here with Layout11Binding.
                        case  11: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 113).equals(tag)) {
                                return new Layout11Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 235, new StringBuilder(), tag));
                        }
                        case  12: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 254).equals(tag)) {
                                return new Layout12Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 132, new StringBuilder(), tag));
                        }
                        case  13: {
                            if(oOooO00O.decrypt(new byte[]{}, 48).equals(tag)) {
                                return new Layout13Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 61, new StringBuilder(), tag));
                        }
                        case  14: {
                            if(oOooO00O.decrypt(new byte[]{}, 228).equals(tag)) {
                                return new Layout14Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 5, new StringBuilder(), tag));
                        }
                        case  15: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 16).equals(tag)) {
                                return new Layout15Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 216, new StringBuilder(), tag));
                        }
                        // Number 16 (notify_fragment_app): a match builds Layout16Binding, and
                        // otherwise the failure message is built by the variant helper.
                        case  16: {
                            if(oOooO00O.decrypt(new byte[]{}, 30).equals(tag)) {
                                return new Layout16Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 7, new StringBuilder(), tag));
                        }
                        case  17: {
                            if(oOooO00O.decrypt(new byte[]{}, 88).equals(tag)) {
                                return new Layout17Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 81, new StringBuilder(), tag));
                        }
                        case  18: {
                            if(oOooO00O.decrypt(new byte[]{}, 153).equals(tag)) {
                                return new Layout18Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 58, new StringBuilder(), tag));
                        }
                        case  19: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 82).equals(tag)) {
                                return new Layout19Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 116, new StringBuilder(), tag));
                        }
                        // Number 20 (picture_magnifier_activity): a match builds Layout20Binding,
                        // and any other tag throws.
                        case  20: {
                            if(oOooO00O.decrypt(new byte[]{}, 192).equals(tag)) {
                                return new Layout20Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 85, new StringBuilder(), tag));
                        }
                        case  21: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 74).equals(tag)) {
                                return new Layout21Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 84, new StringBuilder(), tag));
                        }
                        // Number 22 (scenes_activity_envelope_test): a match builds
                        // Layout22Binding, and any other tag throws.
                        case  22: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 3).equals(tag)) {
                                return new Layout22Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 220, new StringBuilder(), tag));
                        }
                        case  23: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 171).equals(tag)) {
                                return new Layout23Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 248, new StringBuilder(), tag));
                        }
                        case  24: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 31).equals(tag)) {
                                return new Layout24Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 238, new StringBuilder(), tag));
                        }
                        case  25: {
                            if(oOooO00O.decrypt(new byte[]{}, 66).equals(tag)) {
                                return new Layout25Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 134, new StringBuilder(), tag));
                        }
                        case  26: {
                            if(oOooO00O.decrypt(new byte[]{}, 58).equals(tag)) {
                                return new Layout26Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 3, new StringBuilder(), tag));
                        }
                        // Number 27 (scenes_fragment_file_menu): a match builds Layout27Binding,
                        // and any other tag throws.
                        case  27: {
                            if(oOooO00O.decrypt(new byte[]{}, 28).equals(tag)) {
                                return new Layout27Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 60, new StringBuilder(), tag));
                        }
                        case  28: {
                            if(oOooO00O.decrypt(new byte[]{}, 41).equals(tag)) {
                                return new Layout28Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 20, new StringBuilder(), tag));
                        }
                        case  29: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 47).equals(tag)) {
                                return new Layout29Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 28, new StringBuilder(), tag));
                        }
                        // Number 30 (scenes_fragment_landing_content_card): a match builds
                        // Layout30Binding, and any other tag throws.
                        case  30: {
                            if(oOooO00O.decrypt(new byte[]{}, 228).equals(tag)) {
                                return new Layout30Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 162, new StringBuilder(), tag));
                        }
                        case  31: {
                            if(oOooO00O.decrypt(new byte[]{}, 202).equals(tag)) {
                                return new Layout31Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 187, new StringBuilder(), tag));
                        }
                        case  32: {
                            if(oOooO00O.decrypt(new byte[]{}, 234).equals(tag)) {
                                return new Layout32Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 15, new StringBuilder(), tag));
                        }
                        case  33: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 73).equals(tag)) {
                                return new Layout33Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 231, new StringBuilder(), tag));
                        }
                        case  34: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 231).equals(tag)) {
                                return new Layout34Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 76, new StringBuilder(), tag));
                        }
                        case  35: {
                            if(oOooO00O.decrypt(new byte[]{}, 122).equals(tag)) {
                                return new Layout35Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 71, new StringBuilder(), tag));
                        }
                        // Number 36 (scenes_fragment_landing_content_speed): a match builds
                        // Layout36Binding, and any other tag throws.
                        case  36: {
                            if(oOooO00O.decrypt(new byte[]{}, 156).equals(tag)) {
                                return new Layout36Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 110, new StringBuilder(), tag));
                        }
                        case  37: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 6).equals(tag)) {
                                return new Layout37Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 168, new StringBuilder(), tag));
                        }
                        case  38: {
                            if(oOooO00O.decrypt(new byte[]{}, 217).equals(tag)) {
                                return new Layout38Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 188, new StringBuilder(), tag));
                        }
                        case  39: {
                            if(oOooO00O.decrypt(new byte[]{}, 176).equals(tag)) {
                                return new Layout39Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 38, new StringBuilder(), tag));
                        }
                        // Number 40 (scenes_fragment_landing_header_network_check): a match builds
                        // Layout40Binding, and any other tag throws.
                        case  40: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 194).equals(tag)) {
                                return new Layout40Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 66, new StringBuilder(), tag));
                        }
                        case  41: {
                            if(oOooO00O.decrypt(new byte[]{}, 239).equals(tag)) {
                                return new Layout41Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 79, new StringBuilder(), tag));
                        }
                        case  42: {
                            if(oOooO00O.decrypt(new byte[]{}, 61).equals(tag)) {
                                return new Layout42Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 255, new StringBuilder(), tag));
                        }
                        case  43: {
                            if(oOooO00O.decrypt(new byte[]{}, 13).equals(tag)) {
                                return new Layout43Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 230, new StringBuilder(), tag));
                        }
                        case  44: {
                            if(oOooO00O.decrypt(new byte[]{}, 185).equals(tag)) {
                                return new Layout44Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 42, new StringBuilder(), tag));
                        }
                        // Number 45 (scenes_fragment_landing_news): a match builds
                        // Layout45Binding, and any other tag throws.
                        case  45: {
                            if(oOooO00O.decrypt(new byte[]{}, 77).equals(tag)) {
                                return new Layout45Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 232, new StringBuilder(), tag));
                        }
                        case  46: {
                            if(oOooO00O.decrypt(new byte[]{}, 234).equals(tag)) {
                                return new Layout46Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 51, new StringBuilder(), tag));
                        }
                        // Number 47 (scenes_fragment_network_check_detail): a match builds
                        // Layout47Binding, and any other tag throws.
                        case  47: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 142).equals(tag)) {
                                return new Layout47Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 97, new StringBuilder(), tag));
                        }
                        case  48: {
                            if(oOooO00O.decrypt(new byte[]{}, 51).equals(tag)) {
                                return new Layout48Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 189, new StringBuilder(), tag));
                        }
                        case  49: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 25).equals(tag)) {
                                return new Layout49Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTag(new byte[]{}, 237, new StringBuilder(), tag));
                        }
                        // Number 50 (scenes_fragment_security_check) is the last case of block 0.
                        // The next number, 51, is handled by createLayoutBinding.
                        case  50: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 169).equals(tag)) {
                                return new Layout50Binding(component, view);
                            }
                            throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatWithTagVariant(new byte[]{}, 233, new StringBuilder(), tag));
                        }
                        // Block 0 has a case for every number from 1 to 50, so this default is
                        // reached only by a block-0 number that has no case. It returns null
                        // rather than throwing.
                        default:
                            return null;
                    }
                }
                // Block 1 covers numbers 51..100. The tag read above is passed as obj, so
                // createLayoutBinding relies on the null check already made here.
                case  1: {
                    return createLayoutBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any block number
        // without a case. Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    public static class LayoutKeyLookup {
        public static final HashMap<String, Integer> KEYS = new HashMap<>(70);
    }


    /**
     * Maps string keys to R.layout IDs for getLayoutId. It is filled once, when the nested class
     * is first initialised, which getLayoutId's first call triggers. getDataBinder does not read
     * this map.
     */
    public static class LayoutIds {
        /**
         * The capacity of 70 matches the 70 put calls below. HashMap.put replaces the value when a
         * key repeats, so if two helper calls returned the same string, only the later layout
         * would stay reachable through getLayoutId.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(70);

        static {
            // Each key is the string returned by a helper call, and each value is the resource ID
            // that getLayoutId hands back; here that ID is audio_adapter_item.
            layoutIds.put(oOooO00O.decode(new byte[]{}, 124), R.layout.audio_adapter_item);
            // The entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP, but nothing links
            // the two tables: this one answers getLayoutId, and the other drives getDataBinder.
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 109), R.layout.audio_fragment);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 79), R.layout.cleanup_fragment_junk_detail);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 77), R.layout.cleanup_item_junk_detail_child);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 247), R.layout.cleanup_item_junk_detail_parent);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 78), R.layout.drarerio_fragment_tools);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 20), R.layout.drarerio_item_gallery_preview);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 92), R.layout.drarerio_tools_item_menu);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 36), R.layout.dust_fragment);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 237), R.layout.dust_fragment_head);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 85), R.layout.layout_new_title_bar);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 240), R.layout.magnifier_fragment);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 103), R.layout.notify_adapter_item_app);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 206), R.layout.notify_adapter_item_content);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 242), R.layout.notify_dialog_permission);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 132), R.layout.notify_fragment_app);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 101), R.layout.notify_fragment_content);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 166), R.layout.notify_fragment_cover);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 80), R.layout.notify_fragment_head);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 69), R.layout.picture_magnifier_activity);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 39), R.layout.picture_magnifier_fragment);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 204), R.layout.scenes_activity_envelope_test);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 45), R.layout.scenes_activity_scenes_container);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 255), R.layout.scenes_common_include_watch_tip);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 0), R.layout.scenes_fragment_cool_down);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 250), R.layout.scenes_fragment_envelope_test);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 91), R.layout.scenes_fragment_file_menu);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 17), R.layout.scenes_fragment_junk);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 120), R.layout.scenes_fragment_landing);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 192), R.layout.scenes_fragment_landing_content_card);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 249), R.layout.scenes_fragment_landing_content_default);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 151), R.layout.scenes_fragment_landing_content_news);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 50), R.layout.scenes_fragment_landing_content_one_key_clean);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 241), R.layout.scenes_fragment_landing_content_one_news);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 59), R.layout.scenes_fragment_landing_content_report);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 71), R.layout.scenes_fragment_landing_content_speed);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 183), R.layout.scenes_fragment_landing_header_clean);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 78), R.layout.scenes_fragment_landing_header_default);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 238), R.layout.scenes_fragment_landing_header_envelope);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 234), R.layout.scenes_fragment_landing_header_network_check);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 195), R.layout.scenes_fragment_landing_header_news);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 18), R.layout.scenes_fragment_landing_header_one_key_clean);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 245), R.layout.scenes_fragment_landing_header_report);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 102), R.layout.scenes_fragment_landing_header_speed);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 246), R.layout.scenes_fragment_landing_news);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 137), R.layout.scenes_fragment_network_check);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 224), R.layout.scenes_fragment_network_check_detail);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 129), R.layout.scenes_fragment_network_test);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 65), R.layout.scenes_fragment_scenes_anim);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 5), R.layout.scenes_fragment_security_check);
            // scenes_fragment_signal_boost is number 51 in INTERNAL_LAYOUT_ID_LOOKUP. Here it only
            // gets a string key, which getLayoutId uses.
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 26), R.layout.scenes_fragment_signal_boost);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 21), R.layout.scenes_fragment_task);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 2), R.layout.scenes_item_file_menu);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 139), R.layout.scenes_item_home_footer);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 245), R.layout.scenes_item_host_delay);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 123), R.layout.scenes_item_landing_guide);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 199), R.layout.scenes_item_landing_guide_card);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 50), R.layout.scenes_item_landing_warning);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 50), R.layout.scenes_item_menu_business);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 4), R.layout.scenes_item_menu_home);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 72), R.layout.scenes_item_menu_jump);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 61), R.layout.scenes_item_menu_title);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 156), R.layout.scenes_item_security_check);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 126), R.layout.scenes_item_task);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 31), R.layout.scenes_item_wifi_device);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 162), R.layout.scenes_item_wifi_device_detail);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 192), R.layout.scenes_layout_ap_share);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 68), R.layout.scenes_layout_header_ap);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 166), R.layout.scenes_layout_setting_per_require);
            // Last entry. A new layout needs a key here for getLayoutId, plus its own number and
            // case for getDataBinder, since neither table is derived from the other.
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 107), R.layout.scenes_permission_dialog);
        }
    }
}
