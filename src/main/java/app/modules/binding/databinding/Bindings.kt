package app.modules.binding.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.DrawFeedPage
import app.binding.databinding.CleanHeaderBinding
import app.binding.databinding.DefaultHeaderBinding
import app.core.scenes.databinding.LandingEnvelopeBinding
import app.core.scenes.databinding.LandingSpeedBinding
import app.core.scenes.databinding.ScenesFragmentSecurityCheckBinding
import app.scenes.databinding.ActivityScenesBinding
import app.binding.StaticLayoutBinding
import app.binding.views.JunkDetailViews
import app.cleaner.scenes.databinding.JunkDetailChildBinding
import app.cleanup.media.databinding.DrarerioItemGalleryPreviewBinding
import app.binding.ReportBinding
import app.binding.ScenesBinding
import app.binding.CleanupBinding
import app.module.scenes.databinding.ScenesFragmentNetworkCheckDetailBinding
import app.databinding.ScenesSdkScenesFragmentNetworkCheckBinding
import app.databinding.ScenesFragmentNetworkTestBinding
import app.databinding.FragmentMagnifierBinding
import com.app.sceneslib.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding
import app.binding.HomeTabBinding
import app.binding.databinding.ToolsItemBinding
import app.common.widget.databinding.DialogWelcomeBinding
import app.databinding.AudioAdapterItemBinding
import app.databinding.NotifyAdapterItemAppBinding
import app.databinding.NotifyAdapterItemContentBinding
import app.databinding.NotifyFragmentCoverBinding
import app.binding.databinding.NotifyAppBinding
import app.binding.databinding.NotifyContentBinding
import app.databinding.ScenesFragmentLandingHeaderReportBinding
import app.main.tools.databinding.DustFragmentBinding
import com.android.client.app.R

/** Binding of layout audio_adapter_item, as BindingMapper creates it: the row's views, found by their ids. */
class Layout1Binding(bindingComponent: DataBindingComponent?, root: View) : AudioAdapterItemBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.audio_do),
    root.findViewById(R.id.icon_image),
    root.findViewById(R.id.length_text),
    root.findViewById(R.id.size_text),
)

/** Binding of layout audio_fragment, as BindingMapper creates it: the volume page's views, found by their ids. */
class Layout2Binding(bindingComponent: DataBindingComponent?, root: View) : DrawFeedPage(
    bindingComponent,
    root,
    root.findViewById(R.id.get_view_model),
    root.findViewById(R.id.lottie_view),
    root.findViewById(R.id.progress_text),
    root.findViewById(R.id.recycler_view),
    root.findViewById(R.id.title_bar),
)

/** Binding of layout cleanup_fragment_junk_detail, as BindingMapper creates it under the hidden tag; the page binds through its own binding. */
class Layout3Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout cleanup_item_junk_detail_child, as BindingMapper creates it: a kind of junk's row, found by its ids. */
class Layout4Binding(bindingComponent: DataBindingComponent?, root: View) : JunkDetailChildBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.check_icon),
    root.findViewById(R.id.icon_image),
    root.findViewById(R.id.name_text),
    root.findViewById(R.id.desc_text),
    root.findViewById(R.id.size_text),
)

/** Binding of layout cleanup_item_junk_detail_parent, as BindingMapper creates it: a junk group's row, found by its ids. */
class Layout5Binding(bindingComponent: DataBindingComponent?, root: View) : JunkDetailViews(
    bindingComponent,
    root,
    root.findViewById(R.id.name_text),
    root.findViewById(R.id.size_text),
    root.findViewById(R.id.thumb),
)

/** Binding of layout drarerio_fragment_tools, as BindingMapper creates it: the tools grid's views, found by their ids. */
class Layout6Binding(bindingComponent: DataBindingComponent?, root: View) : HomeTabBinding(
    bindingComponent,
    root,
    HomeTabBinding.AppBar(root.findViewById(R.id.app_bar_layout), root.findViewById(R.id.toolbar)),
    root.findViewById(R.id.recycler_view),
)

/** Binding of layout drarerio_item_gallery_preview, as BindingMapper creates it: an album picture's preview and its type mark. */
class Layout7Binding(bindingComponent: DataBindingComponent?, root: View) : DrarerioItemGalleryPreviewBinding(bindingComponent, root)

/** Binding of layout drarerio_tools_item_menu, as BindingMapper creates it: a tool tile's views, found by their ids. */
class Layout8Binding(bindingComponent: DataBindingComponent?, root: View) : ToolsItemBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.background),
    root.findViewById(R.id.icon),
    root.findViewById(R.id.title),
)

/** Binding of layout dust_fragment, as BindingMapper creates it: the dust page's views, found by their ids. */
class Layout9Binding(bindingComponent: DataBindingComponent?, root: View) : DustFragmentBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.animation_view),
    root.findViewById(R.id.content_view),
    root.findViewById(R.id.lottie_bg),
    root.findViewById(R.id.lottie_scan),
    root.findViewById(R.id.lottie_wave),
    root.findViewById(R.id.percent_text),
    root.findViewById(R.id.second_animation_view),
    root.findViewById(R.id.selected_indicator),
    root.findViewById(R.id.status_text),
    root.findViewById(R.id.tint_overlay),
    root.findViewById(R.id.title_bar),
    root.findViewById(R.id.tv_primary_type),
    root.findViewById(R.id.tv_secondary_type),
    root.findViewById(R.id.tv_start),
    root.findViewById(R.id.tv_tip),
    root.findViewById(R.id.view_start_bg),
)

/** Binding of layout dust_fragment_head, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout10Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout layout_new_title_bar, as BindingMapper creates it: the title bar's views. */
class Layout11Binding(bindingComponent: DataBindingComponent?, root: View) : DialogWelcomeBinding(bindingComponent, root)

/** Binding of layout magnifier_fragment, as BindingMapper creates it: the magnifier's views. */
class Layout12Binding(bindingComponent: DataBindingComponent?, root: View) : FragmentMagnifierBinding(bindingComponent, root)

/** Binding of layout notify_adapter_item_app, as BindingMapper creates it: an app's row of the notification cleaner, found by its ids. */
class Layout13Binding(bindingComponent: DataBindingComponent?, root: View) : NotifyAdapterItemAppBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.app_icon),
    root.findViewById(R.id.app_name),
    root.findViewById(R.id.notify_app_switch),
)

/** Binding of layout notify_adapter_item_content, as BindingMapper creates it: a cached notification's row, found by its ids. */
class Layout14Binding(bindingComponent: DataBindingComponent?, root: View) : NotifyAdapterItemContentBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.content_text),
    root.findViewById(R.id.icon_image),
    root.findViewById(R.id.item_layout),
    root.findViewById(R.id.select_image),
    root.findViewById(R.id.title_text),
)

/** Binding of layout notify_dialog_permission, as BindingMapper creates it; the dialog finds its two buttons by their ids. */
class Layout15Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout notify_fragment_app, as BindingMapper creates it: the per-app switch page's views, found by their ids. */
class Layout16Binding(bindingComponent: DataBindingComponent?, root: View) : NotifyAppBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.recycler_view),
    root.findViewById(R.id.title_bar),
)

/** Binding of layout notify_fragment_content, as BindingMapper creates it: the notification list page's views, found by their ids. */
class Layout17Binding(bindingComponent: DataBindingComponent?, root: View) : NotifyContentBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.clean_icon),
    root.findViewById(R.id.content_view),
    root.findViewById(R.id.delete_button),
    root.findViewById(R.id.empty_layout),
    root.findViewById(R.id.empty_state_view),
    root.findViewById(R.id.loading_view),
    root.findViewById(R.id.lottie_view),
    root.findViewById(R.id.recycler_view),
    root.findViewById(R.id.select_all_button),
    root.findViewById(R.id.title_bar),
)

/** Binding of layout notify_fragment_cover, as BindingMapper creates it: the permission page's open button. */
class Layout18Binding(bindingComponent: DataBindingComponent?, root: View) : NotifyFragmentCoverBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.btn_open),
)

/** Binding of layout notify_fragment_head, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout19Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout picture_magnifier_activity, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout20Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout picture_magnifier_fragment, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout21Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_activity_envelope_test, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout22Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_activity_scenes_container, as BindingMapper creates it: the scene page's containers. */
class Layout23Binding(bindingComponent: DataBindingComponent?, root: View) : ActivityScenesBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.scene_container),
)

/** Binding of layout scenes_common_include_watch_tip, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout24Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_cool_down, as BindingMapper creates it: the cool-down's views. */
class Layout25Binding(bindingComponent: DataBindingComponent?, root: View) : CleanupBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.animation_view),
    root.findViewById(R.id.countdown_text),
    CleanupBinding.InfoLayout(root.findViewById(R.id.info_layout), root.findViewById(R.id.info_text)),
    CleanupBinding.ToolbarLayout(root.findViewById(R.id.toolbar_container), root.findViewById(R.id.toolbar)),
)

/** Binding of layout scenes_fragment_envelope_test, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout26Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_file_menu, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout27Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_junk, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout28Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout29Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing_content_card, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout30Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing_content_default, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout31Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing_content_news, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout32Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing_content_one_key_clean, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout33Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing_content_one_news, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout34Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing_content_report, as BindingMapper creates it: the suggested card's name. */
class Layout35Binding(bindingComponent: DataBindingComponent?, root: View) : ReportBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.text_view),
)

/** Binding of layout scenes_fragment_landing_content_speed, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout36Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing_header_clean, as BindingMapper creates it: the header's texts. */
class Layout37Binding(bindingComponent: DataBindingComponent?, root: View) : CleanHeaderBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.title_view),
    root.findViewById(R.id.subtitle_view),
)

/** Binding of layout scenes_fragment_landing_header_default, as BindingMapper creates it: the header's texts. */
class Layout38Binding(bindingComponent: DataBindingComponent?, root: View) : DefaultHeaderBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.title_view),
    root.findViewById(R.id.subtitle_view),
)

/** Binding of layout scenes_fragment_landing_header_envelope, as BindingMapper creates it: the card's rows. */
class Layout39Binding(bindingComponent: DataBindingComponent?, root: View) : LandingEnvelopeBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.recycler_view),
)

/** Binding of layout scenes_fragment_landing_header_network_check, as BindingMapper creates it: the device count and link. */
class Layout40Binding(bindingComponent: DataBindingComponent?, root: View) : ScenesFragmentLandingHeaderNetworkCheckBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.count_text),
    root.findViewById(R.id.link_text),
)

/** Binding of layout scenes_fragment_landing_header_news, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout41Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_landing_header_one_key_clean, as BindingMapper creates it: the header's animation and texts. */
class Layout42Binding(bindingComponent: DataBindingComponent?, root: View) : LandingSpeedBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.animation_view),
    root.findViewById(R.id.container),
    root.findViewById(R.id.title_view),
    root.findViewById(R.id.subtitle_view),
)

/** Binding of layout scenes_fragment_landing_header_report, as BindingMapper creates it: the scene report's views. */
class Layout43Binding(bindingComponent: DataBindingComponent?, root: View) : ScenesFragmentLandingHeaderReportBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.layout_header),
    root.findViewById(R.id.content_layout),
    root.findViewById(R.id.bottom_layout),
    root.findViewById(R.id.tv_total_size),
    root.findViewById(R.id.tv_app_count),
    root.findViewById(R.id.tv_junk_size),
    root.findViewById(R.id.tv_estimated_size),
    root.findViewById(R.id.tv_percent),
    root.findViewById(R.id.tv_small_limit),
    root.findViewById(R.id.tv_medium_limit),
    root.findViewById(R.id.tv_large_limit),
    root.findViewById(R.id.layout_top_app),
    root.findViewById(R.id.tv_top_app),
)

/** Binding of layout scenes_fragment_landing_header_speed, as BindingMapper creates it: the header's animation and texts. */
class Layout44Binding(bindingComponent: DataBindingComponent?, root: View) : LandingSpeedBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.animation_view),
    root.findViewById(R.id.container),
    root.findViewById(R.id.title_view),
    root.findViewById(R.id.subtitle_view),
)

/** Binding of layout scenes_fragment_landing_news, as BindingMapper creates it; the layout's screen is not written yet. */
class Layout45Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_network_check, as BindingMapper creates it: the device scan's views. */
class Layout46Binding(bindingComponent: DataBindingComponent?, root: View) : ScenesSdkScenesFragmentNetworkCheckBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.animation_view),
    root.findViewById(R.id.status_text),
    root.findViewById(R.id.count_text),
    root.findViewById(R.id.recycler_view),
    ScenesSdkScenesFragmentNetworkCheckBinding.TextLayout(root.findViewById(R.id.message_text)),
    ScenesSdkScenesFragmentNetworkCheckBinding.ToolbarLayout(root.findViewById(R.id.toolbar_container), root.findViewById(R.id.toolbar)),
    ScenesSdkScenesFragmentNetworkCheckBinding.StatusBinding(root.findViewById(R.id.status_layout), root.findViewById(R.id.status_message)),
)

/** Binding of layout scenes_fragment_network_check_detail, as BindingMapper creates it: the device list. */
class Layout47Binding(bindingComponent: DataBindingComponent?, root: View) : ScenesFragmentNetworkCheckDetailBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.recycler_view),
)

/** Binding of layout scenes_fragment_network_test, as BindingMapper creates it: the speed test's views. */
class Layout48Binding(bindingComponent: DataBindingComponent?, root: View) : ScenesFragmentNetworkTestBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.animation_view),
    root.findViewById(R.id.network_name_text),
    root.findViewById(R.id.speed_text),
    root.findViewById(R.id.status_text),
    root.findViewById(R.id.task_container),
    ScenesFragmentNetworkTestBinding.TipsLayout(root.findViewById(R.id.tips_text)),
    ScenesFragmentNetworkTestBinding.ToolbarLayout(root.findViewById(R.id.toolbar_container), root.findViewById(R.id.toolbar)),
    ScenesFragmentNetworkTestBinding.StatusLayout(root.findViewById(R.id.status_layout), root.findViewById(R.id.status_message)),
)

/** Binding of layout scenes_fragment_scenes_anim, as BindingMapper creates it: the cleaning scene's views. */
class Layout49Binding(bindingComponent: DataBindingComponent?, root: View) : ScenesBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.animation_view),
    root.findViewById(R.id.title_view),
    root.findViewById(R.id.content_view),
    ScenesBinding.BottomBar(root.findViewById(R.id.bottom_bar), root.findViewById(R.id.label_text), root.findViewById(R.id.bottom_text)),
    ScenesBinding.ToolbarInclude(root.findViewById(R.id.toolbar_container), root.findViewById(R.id.toolbar)),
)

/** Binding of layout scenes_fragment_security_check, as BindingMapper creates it: the security check's views. */
class Layout50Binding(bindingComponent: DataBindingComponent?, root: View) : ScenesFragmentSecurityCheckBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.lottie_view),
    root.findViewById(R.id.progress_text),
    root.findViewById(R.id.count_text),
    ScenesFragmentSecurityCheckBinding.Header(root.findViewById(R.id.tip_text)),
    ScenesFragmentSecurityCheckBinding.ToolbarLayout(root.findViewById(R.id.toolbar_container), root.findViewById(R.id.toolbar)),
    ScenesFragmentSecurityCheckBinding.Content(root.findViewById(R.id.content_layout), root.findViewById(R.id.message_view)),
)
