package app.lifecycle3.core.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout ec__layout_empty_screen, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class AudioAdapter(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout es_content_ad_view, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class AdContentBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout lsc__layout_bat_cha_kl_container, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class BatteryBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout lsc__layout_dialog_lockscreen_container, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class AppCore(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_game_push, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class ErrorThrower(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_scenes, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class Toaster(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_scenes_batrry_pre, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class BaseBinderMapper(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_scenes_clip_pre, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class MinHeap(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_scenes_pre, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class PreBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_scenes_pre_apk, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class PreApkBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_scenes_pre_app_install, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class PreAppInstallBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_scenes_result, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class ResultBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout nf_fragment_scenes_task, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class TaskBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout ul__layout_unlock_ad_video, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class UnlockAdVideoBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)


/** Binding of layout ul__layout_unlock_temp1, as LayoutDataBinderMapper creates it; the layout's screen is not written yet. */
class GuideHolder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
