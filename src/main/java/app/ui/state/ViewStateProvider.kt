package app.ui.state

import android.view.LayoutInflater
import android.view.View

/**
 * 视图状态提供者接口
 * 定义视图状态提供者的标准方法
 */
interface ViewStateProvider {

    /**
     * 填充布局
     * @param inflater 布局填充器
     * @return 填充后的View对象
     */
    fun inflateLayout(inflater: LayoutInflater): View

    /**
     * 获取样式资源ID
     * @return 样式资源ID
     */
    fun getStyleRes(): Int

    /**
     * 获取顺序号
     * @return 顺序号
     */
    val order: Int

    /**
     * 获取布局宽度
     * @return 布局宽度
     */
    fun getLayoutWidth(): Int

    /**
     * 获取布局高度
     * @return 布局高度
     */
    fun getLayoutHeight(): Int
}
