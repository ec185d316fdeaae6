/*
 * Fills audio rows from Measurement values by setting the icon, size and length views in code, and
 * sends taps on the audio_do view to the child-click listener.
 */
package app.notify.adapter

import androidx.databinding.ViewDataBinding
import app.R
import app.base.adapter.BaseBindingAdapter
import app.databinding.AudioAdapterItemBinding
import app.store.model.Measurement
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AudioAdapter : BaseBindingAdapter<Measurement>(R.layout.audio_adapter_item) {

  init {
    addChildClickViewIds(R.id.audio_do)
  }

  override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, measurement: Measurement) {
    val dataBinding = holder.dataBinding as AudioAdapterItemBinding?

    if (dataBinding != null) {
      val iconView = dataBinding.iconImage
      // count is passed as a drawable resource id, so it must name a real drawable.
      iconView.setImageResource(measurement.count)
      val sizeView = dataBinding.sizeText
      sizeView.text = measurement.unit.toString()
      val lengthView = dataBinding.lengthText
      lengthView.text = measurement.symbol.toString()
    }
  }

}
