/*
 * Wraps a Fragment that getPage returns, declared as possibly throwing RuntimeException.
 */
package app.info.page

import androidx.fragment.app.Fragment as CheckoutBinding

/**
 * 页面展示容器
 */
interface PageHolder {
    @Throws(RuntimeException::class)
    fun getPage(): CheckoutBinding
}
