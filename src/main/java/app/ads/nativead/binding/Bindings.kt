package app.ads.nativead.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout ad__tmpl_card_bottom_btn_image, as NativeAdDataBinderMapper creates it; no file shows the layout's views. */
class CardBottomBtnImageHolder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout ad_render_news_native2, as NativeAdDataBinderMapper creates it; no file shows the layout's views. */
class News2NativeHolder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout ad_render_tip_white_native, as NativeAdDataBinderMapper creates it; no file shows the layout's views. */
class TipWhiteNativeHolder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
