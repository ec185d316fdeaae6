package app.ui.state

import android.view.View

/**
 * 视图状态类，用于存储View的各种状态信息
 */
class ViewState {
    /**
     * 资源ID
     */
    var anchorId: Int = 0

    /**
     * 视图对象
     */
    var anchorView: View? = null

    /**
     * 对齐方式
     */
    var gravity: Int = 0

    /**
     * 透明度
     */
    var alpha: Int = 255

    /**
     * 是否启用
     */
    var enabled: Boolean = true

    /**
     * 是否隐藏
     */
    var hidden: Boolean = false
}
