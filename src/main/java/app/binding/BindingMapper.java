package app.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Maps layout resource IDs to integer codes.
public class BindingMapper extends DataBinderMapper {

    /**
     * The initial capacity of 70 matches the 70 entries put below, so filling the table in the
     * static block never reallocates. Adding more layouts still works, because SparseIntArray
     * grows on demand.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    static {
        // Keys are R.layout resource IDs, which are generated at build time rather than fixed in
        // this file. Code that switches on a layout should use the mapped code, not the raw ID.
        // Because the table is static, it is filled once, when the class is first initialized.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_security_check, 50);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_permission_dialog, 70);
    }

}
