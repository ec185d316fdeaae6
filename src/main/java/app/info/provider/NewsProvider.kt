/*
 * An ARouter provider with a setup call taking an SDK key, user id, version and a Boolean debug
 * flag, a Fragment-to-Fragment wrapper, and getNews, which takes debug as a String.
 */
package app.info.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import androidx.fragment.app.Fragment as CheckoutBinding

interface NewsProvider : IProvider {
    fun initSdk(context: Context, sdkKey: String, userId: String, appVersion: String, isDebug: Boolean)

    fun wrapInsetCompatFragment(fragment: CheckoutBinding): CheckoutBinding

    fun getNews(
        menuName: String, menuId: String, channel: String,
        sourceApp: String, appVersion: String, debug: String
    ): NewsFeed

}
