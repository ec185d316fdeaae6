package app.info.page

import lib.ui.binding.CheckoutBinding

/**
 * 页面展示容器
 */
interface PageHolder {
    @Throws(RuntimeException::class)
    fun getPage(): CheckoutBinding
}
