/*
 * Converts a mode number into the scale factor that ScaleSettings publishes as LiveData.
 */
package app.scale

import androidx.arch.core.util.Function as oOooO00O

/**
 * 模式转换为缩放比例，未知模式按 1.2 处理
 */
class ScaleFunction :
    oOooO00O<Int, Float> {

    override fun apply(mode: Int): Float = when (mode) {
        1 -> 1.0f
        2 -> 1.2f
        3 -> 1.3f
        else -> 1.2f
    }

}
