package app.layout.libcommon.binding.impl

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout libcommon_ad_render_banner_native, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class AdRenderBannerNativeBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_dialog_award_double_red_packet, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class DialogAwardDoubleRedPacketBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_dialog_card_reissue, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class DialogCardReissueBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_dialog_more_gold, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class DialogMoreGoldBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_dialog_red_packet, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class DialogRedPacketBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_dialog_un_red_packet, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class DialogUnRedPacketBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_fragment_ralnotix_rule_dialog, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class FragmentRalnotixRuleDialogBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_fragment_dial_suc_dialog, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class FragmentDialSucDialogBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_fragment_header, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class FragmentHeaderBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_fragment_loading_dialog, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class FragmentLoadingDialogBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_fragment_open_red_packet, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class FragmentOpenRedPacketBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_fragment_phrase_wrong_tips_dialog, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class FragmentPhraseWrongTipsDialogBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_fragment_stage_dialolg, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class FragmentStageDialogBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_intro_guide_dialog, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class IntroGuideDialogBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_render_inner_native, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class RenderInnerNativeBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout libcommon_view_dialog_page_template, as LibcommonDataBinderMapper creates it; the layout's screen is not written yet. */
class ViewDialogPageTemplateBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
