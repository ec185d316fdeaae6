/*
 * Supplies a native-ad binder with the views of one ad layout. `inflate` creates the binding, and
 * each getter then returns a view from it, so no getter may run before `inflate`.
 */
package app.ui.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.binder.NativeAdBinder
import app.ui.tile.ImageTile
import app.ui.databinding.AdStyle2Binding
import androidx.databinding.ViewDataBinding as oOO0oo00_2

class AdStyleViewHolder : NativeAdBinder() {
  /**
   * Only `inflate` sets this, so reading it earlier throws `UninitializedPropertyAccessException`.
   */
  lateinit var binding: AdStyle2Binding

  override fun getIconView(): ImageView {
    return binding.iconView
  }

  override fun getClickView(): View {
    return binding
      .clickView
  }

  override fun getMediaContainer(): ViewGroup {
    return binding
      .mediaContainer
  }

  override fun getBodyView(): TextView {
    return binding
      .bodyView
  }

  override fun getCallToActionView(): TextView {
    return binding
      .callToActionView
  }

  override fun inflate(context: Context, parent: ViewGroup, data: ImageTile): View {
    // `attachToRoot` is false, so the parent only supplies layout parameters and the caller
    // attaches the returned root.
    binding = AdStyle2Binding.inflate(
      LayoutInflater.from(context),
      parent,
      false
    )
    return binding.root
  }

  override fun getTitleView(): TextView {
    return binding
      .titleView
  }

}
