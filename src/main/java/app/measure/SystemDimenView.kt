/*
 * Measures a view with the default width and a height taken from a system dimension resource,
 * found by a decoded name, type and package. When the app's resources give a larger value than the
 * system's, the app value is rescaled by the ratio of system to app display density.
 */
package app.measure

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import app.feed.request.CoroutineUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 接收系统资源的尺寸和当前应用使用的资源不一样时的调整
 *
 */
class SystemDimenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val resources: Resources = context.resources
        var height = 0
        try {
            // getIdentifier returns 0 when nothing matches, and height then stays 0.
            val id: Int = Resources.getSystem().getIdentifier(
                StringCipher.decode(byteArrayOf(), 98),
                StringCipher.decode(byteArrayOf(), 196),
                StringDecoder.decryptString(byteArrayOf(), 79)
            )
            if (id > 0) {
                // 获取当前应用使用的资源尺寸
                val current: Int = resources.getDimensionPixelSize(id)
                // 获取系统使用的资源尺寸
                val system: Int = Resources.getSystem().getDimensionPixelSize(id)
                // Example: current=72 and system=48, with system density 2 and app density 3,
                // gives 72*2/3 = 48, which is passed to CoroutineUtils.round.
                height = if (system >= current) {
                    // 系统尺寸不小于当前尺寸时，直接使用系统尺寸
                    system
                } else {
                    // 否则按系统与当前应用的像素密度比例换算当前尺寸
                    CoroutineUtils.round(current * Resources.getSystem().displayMetrics.density / resources.displayMetrics.density)
                }
            }
        } catch (e: Resources.NotFoundException) {
            // 资源不存在时高度保持为 0
        }
        // Height is 0 whenever the lookup fails or the resource is missing.
        setMeasuredDimension(width, height)
    }
}
