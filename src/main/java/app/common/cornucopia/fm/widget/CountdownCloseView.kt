package app.common.cornucopia.fm.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A dialog's close button that may count down before it closes; the dialog cancels [timer] as its view goes. */
class CountdownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    var timer: CountDownTimer? = null
}
