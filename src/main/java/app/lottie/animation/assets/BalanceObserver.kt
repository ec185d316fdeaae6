/*
 * Observes animation events; for a tagged event it parses the event name as a number and shows it
 * as the wallet balance in the fragment binding's toolbar. Untagged events change nothing.
 */
package app.lottie.animation.assets

import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import app.common.text.NumberParser
import app.scratch.binding.layout.ScratchLayoutBindingBase
import wallet.widget.WalletView

/**
 * 余额观察者
 * 监听动画事件，当有标记时更新钱包余额显示
 */

/*
 * 这段代码实现了以下功能：
 * 1. 定义了一个泛型的BalanceObserver类，用于观察余额变化事件
 * 2. 实现了Observer<Any>接口，当事件发生时触发onChanged方法
 * 3. 在onChanged方法中，将事件转换为AnimationEvent类型
 * 4. 如果事件被标记，则将事件名称转换为浮点数并设置到钱包视图中
 * 5. 如果转换失败，默认使用0.0f作为余额值
 */
class BalanceObserver<T>(@JvmField val owner: BalanceOwner) : Observer<Any> {
    /**
     * 当事件变化时调用
     * @param event 事件对象，应为AnimationEvent类型
     */
    override fun onChanged(event: Any) {
        // 将事件转换为AnimationEvent类型
        val animationEvent = event as AnimationEvent
        if (animationEvent.isTagged) {
            // 获取钱包视图
            val walletView: WalletView = (owner.fragment.binding as ScratchLayoutBindingBase).toolbar
            // 将事件名称转换为浮点数，如果为空或转换失败则默认为0.0f
            val parsed = animationEvent.name?.let { NumberParser.toFloatOrNull(it) }
            // A null name or a null parse result falls back to 0.0f. For example, a name that
            // parses to 12.5 shows 12.5, and a null name shows 0.0.
            val balance: Float = parsed?.toFloat() ?: 0.0f
            walletView.setWalletBalance(balance)
        }
    }
}
