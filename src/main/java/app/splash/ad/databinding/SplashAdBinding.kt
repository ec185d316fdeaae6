/*
 * Inflates the splash ad layout through DataBindingUtil and exposes its two views as Java fields.
 */
package app.splash.ad.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout open__layout_splash_ad: the root that the splash ad fills and the logo under it. */
class SplashAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * Looked up once at construction; the layout must contain this id, because the field is
     * non-null.
     */
    @JvmField
    val rootLayout: FrameLayout = root.findViewById(R.id.root_layout)

    @JvmField
    val logoImage: ImageView = root.findViewById(R.id.logo_image)

    companion object {
        // DataBindingUtil picks the binding for the layout from its generated mapper; when
        // attachToParent is true, the view is added to parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SplashAdBinding =
            DataBindingUtil.inflate(inflater, R.layout.open__layout_splash_ad, parent, attachToParent)
    }
}
