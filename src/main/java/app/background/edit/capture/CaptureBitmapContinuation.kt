/*
 * Captures the edit view as a bitmap, publishes it to the view model and saves it. It then either
 * switches the screen to its saved layout or shows a failure toast. The bitmap goes into
 * bitmapData before saving, so observers receive it even when saving fails.
 */
package app.background.edit.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.camera.image.ImageUtils
import app.common.options.ShowOptions
import app.common.widget.WidgetUtils
import app.core.di.AppComponentHolder as BaseApp
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CaptureBitmapContinuation(val owner: LaunchTask) {

    suspend operator fun invoke() {
        val activity = owner.owner.activity
        val editView = activity.editView
        // Clear the current selection so it is not drawn into the captured bitmap.
        editView.selectedItem = null
        // Sized to the view's current width and height; a view with zero width or height makes
        // createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(editView.width, editView.height, Bitmap.Config.ARGB_8888)
        editView.draw(Canvas(bitmap))
        activity.viewModel.bitmapData.value = bitmap

        val saved = ImageUtils.saveBitmap(owner.owner.activity, bitmap)
        if (saved) {
            val binding = owner.owner.activity.binding

            binding.editLayout.visibility = View.INVISIBLE
            binding.toolLayout.visibility = View.INVISIBLE
            binding.saveLayout.visibility = View.VISIBLE

            val container = binding.mediaLayout.container
            val key = StringDecoder.decode(byteArrayOf(), 50)
            val options = ShowOptions(true)
            WidgetUtils.showDefaultMediaSaved(
                key,
                container,
                owner.owner.activity,
                options
            ) {}
            val flip = owner.owner.activity.editView

            // Set only after the saved widget is shown; invalidate makes the view redraw with the
            // flag on.
            flip.isFlipping = true
            flip.invalidate()

            val component = BaseApp.baseAppComponent
            val message = StringDecoder.decode(byteArrayOf(), 105)
            // Duration 0 is Toast.LENGTH_SHORT.
            val toast = Toast.makeText(component.context(), message, 0)
            toast.show()
        } else {
            val component = BaseApp.baseAppComponent
            val message = StringDecoder.decode(byteArrayOf(), 109)
            val toast = Toast.makeText(component.context(), message, 0)
            toast.show()
        }
    }
}
