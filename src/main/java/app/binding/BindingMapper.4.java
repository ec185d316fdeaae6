package app.binding;

import android.util.SparseIntArray;
import java.util.HashMap;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import oOooOoO.oOO0oo00.oOO0o0OO;

// Static lookup tables that map layout keys to layout resource ids.
public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(70);

        static {
            layoutIds.put(oOooO00O.decode(new byte[]{}, 124), Layouts.audio_adapter_item);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 109), Layouts.audio_fragment);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 79), Layouts.cleanup_fragment_junk_detail);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 77), Layouts.cleanup_item_junk_detail_child);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 247), Layouts.cleanup_item_junk_detail_parent);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 78), Layouts.drarerio_fragment_tools);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 20), Layouts.drarerio_item_gallery_preview);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 92), Layouts.drarerio_tools_item_menu);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 36), Layouts.dust_fragment);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 237), Layouts.dust_fragment_head);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 85), Layouts.layout_new_title_bar);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 240), Layouts.magnifier_fragment);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 103), Layouts.notify_adapter_item_app);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 206), Layouts.notify_adapter_item_content);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 242), Layouts.notify_dialog_permission);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 132), Layouts.notify_fragment_app);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 101), Layouts.notify_fragment_content);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 166), Layouts.notify_fragment_cover);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 80), Layouts.notify_fragment_head);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 69), Layouts.picture_magnifier_activity);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 39), Layouts.picture_magnifier_fragment);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 204), Layouts.scenes_activity_envelope_test);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 45), Layouts.scenes_activity_scenes_container);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 255), Layouts.scenes_common_include_watch_tip);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 0), Layouts.scenes_fragment_cool_down);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 250), Layouts.scenes_fragment_envelope_test);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 91), Layouts.scenes_fragment_file_menu);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 17), Layouts.scenes_fragment_junk);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 120), Layouts.scenes_fragment_landing);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 192), Layouts.scenes_fragment_landing_content_card);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 249), Layouts.scenes_fragment_landing_content_default);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 151), Layouts.scenes_fragment_landing_content_news);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 50), Layouts.scenes_fragment_landing_content_one_key_clean);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 241), Layouts.scenes_fragment_landing_content_one_news);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 59), Layouts.scenes_fragment_landing_content_report);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 71), Layouts.scenes_fragment_landing_content_speed);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 183), Layouts.scenes_fragment_landing_header_clean);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 78), Layouts.scenes_fragment_landing_header_default);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 238), Layouts.scenes_fragment_landing_header_envelope);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 234), Layouts.scenes_fragment_landing_header_network_check);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 195), Layouts.scenes_fragment_landing_header_news);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 18), Layouts.scenes_fragment_landing_header_one_key_clean);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 245), Layouts.scenes_fragment_landing_header_report);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 102), Layouts.scenes_fragment_landing_header_speed);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 246), Layouts.scenes_fragment_landing_news);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 137), Layouts.scenes_fragment_network_check);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 224), Layouts.scenes_fragment_network_check_detail);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 129), Layouts.scenes_fragment_network_test);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 65), Layouts.scenes_fragment_scenes_anim);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 5), Layouts.scenes_fragment_security_check);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 26), Layouts.scenes_fragment_signal_boost);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 21), Layouts.scenes_fragment_task);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 2), Layouts.scenes_item_file_menu);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 139), Layouts.scenes_item_home_footer);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 245), Layouts.scenes_item_host_delay);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 123), Layouts.scenes_item_landing_guide);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 199), Layouts.scenes_item_landing_guide_card);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 50), Layouts.scenes_item_landing_warning);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 50), Layouts.scenes_item_menu_business);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 4), Layouts.scenes_item_menu_home);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 72), Layouts.scenes_item_menu_jump);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 61), Layouts.scenes_item_menu_title);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 156), Layouts.scenes_item_security_check);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 126), Layouts.scenes_item_task);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 31), Layouts.scenes_item_wifi_device);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 162), Layouts.scenes_item_wifi_device_detail);
            layoutIds.put(oOooO00O.decode(new byte[]{}, 192), Layouts.scenes_layout_ap_share);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 68), Layouts.scenes_layout_header_ap);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 166), Layouts.scenes_layout_setting_per_require);
            layoutIds.put(oOooO00O.o0o00o(new byte[]{}, 107), Layouts.scenes_permission_dialog);
        }
    }
}
