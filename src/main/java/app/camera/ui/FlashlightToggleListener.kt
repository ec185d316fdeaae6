/*
 * Click handler for the magnifier's flashlight button, driven by the owning MagnifierFragment's
 * permissionGranted and torchEnabled flags; it swaps the button background between the "sel" and
 * "not" drawables and switches the torch through cameraInfo.
 */
package app.camera.ui

import android.view.View
import app.R.drawable as AppResources
import app.databinding.FragmentMagnifierBinding as FlashlightViewHolder

class FlashlightToggleListener(private val owner: MagnifierFragment) : View.OnClickListener {

	override fun onClick(v: View) {
		
		if (!owner.permissionGranted) {
			// torchEnabled picks the direction and each branch writes it back, so successive
			// clicks alternate on and off.
			if (!owner.torchEnabled) {
				val holder = owner.binding as FlashlightViewHolder
				val btn = holder.flashlightButton
				
				val drawable = owner.getResources().getDrawable(AppResources.ic_magnifier_shooting_flashlight_sel)
				btn.setBackground(drawable)
				
				val info = owner.cameraInfo
				// A null cameraInfo skips only the torch call; the icon and flag still change.
				info?.enableTorch(true)
				owner.torchEnabled = true
			} else {
				val holder = owner.binding as FlashlightViewHolder
				val btn = holder.flashlightButton
				
				val drawable = owner.getResources().getDrawable(AppResources.ic_magnifier_shooting_flashlight_not)
				btn.setBackground(drawable)
				
				val info = owner.cameraInfo
				info?.enableTorch(false)
				owner.torchEnabled = false
			}
		} else {
			// Torch is forced off here and the stored state is left unchanged
			val holder = owner.binding as FlashlightViewHolder
			val btn = holder.flashlightButton
			
			val drawable = owner.getResources().getDrawable(AppResources.ic_magnifier_shooting_flashlight_not)
			btn.setBackground(drawable)
			
			val info = owner.cameraInfo
			info?.enableTorch(false)
		}
	}
}
