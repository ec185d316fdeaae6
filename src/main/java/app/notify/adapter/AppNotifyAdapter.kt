/*
 * Shows Thumbnail items by handing each one to the row layout's data-binding variable, and sends
 * taps on the row's switch to the adapter's child-click listener.
 */
package app.notify.adapter

import androidx.databinding.ViewDataBinding
import app.R
import app.base.adapter.BaseBindingAdapter
import app.databinding.NotifyAdapterItemAppBinding
import app.store.model.Thumbnail
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AppNotifyAdapter : BaseBindingAdapter<Thumbnail>(R.layout.notify_adapter_item_app) {

  init {
    // Without this registration, switch taps reach no child-click listener.
    addChildClickViewIds(R.id.notify_app_switch)
  }

  override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, thumbnail: Thumbnail) {
    val dataBinding = holder.dataBinding as NotifyAdapterItemAppBinding?

    if (dataBinding != null) {
      dataBinding.bind = thumbnail
    }
  }


}
