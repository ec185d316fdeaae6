/*
 * Declares an ARouter provider that returns a PageHolder for a context and an AppInfo that may be
 * null.
 */
package app.info.page

import android.content.Context
import app.info.AppInfo
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 内容页面Provider
 */
interface ContentPageProvider : IProvider {
    fun getContentPage(context: Context,info: AppInfo?):PageHolder
}
