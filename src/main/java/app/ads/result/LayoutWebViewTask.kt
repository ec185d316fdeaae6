package app.ads.result

import ads.loader.AdLoader
import ads.loader.RequestConfig
import ads.webdraw.WebDrawActivity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui.drawable.RoundedDrawable
import common.ext.dp2pxRound

/**
 * 加载广告
 */
internal class LayoutWebViewTask(
    private val h5Config: WebDrawActivity.WebDrawListener,// 基础配置
    private val context: Context,// 依附的上下文
    private val webView: WebView,// 依附的 webView
    private val contentHeight: Int,// 可用高度
    private val contentWidth: Int,// 可用宽度
) : Runnable {

    override fun run() {
        // 前期准备
        val newLayout = FrameLayout(context)
        val outMetrics = DisplayMetrics()

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(outMetrics)

        val appContext = context.applicationContext
        val resources = appContext.resources
        val resourceId = resources.getIdentifier(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 171),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 231),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 189)
        )
        var hasNavBar = if (resourceId > 0) resources.getBoolean(resourceId) else false

        // 通过系统属性修正是否存在导航栏
        try {
            val clazz = Class.forName(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 231))
            val method = clazz.getMethod(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 163),
                String::class.java
            )
            val res = method.invoke(
                clazz,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 206)
            ) as String
            if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 117) == res) {
                hasNavBar = false;
            } else if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 98) == res) {
                hasNavBar = true;
            }
        } catch (e: Exception) {
        }

        var navBarHeight = 0
        if (hasNavBar) {
            val resources2 = appContext.resources
            val resourceId2 =
                resources2.getIdentifier(
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 237),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 113),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 134)
                )
            if (resourceId2 > 0) {
                navBarHeight = resources2.getDimensionPixelSize(resourceId2)
            }
        }

        val deviceWidth = outMetrics.widthPixels
        val deviceHeight = outMetrics.heightPixels

        val displayMetrics = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(
            byteArrayOf(), 58, context.resources
        )
        val realWidth = displayMetrics.widthPixels
        val realHeight = displayMetrics.heightPixels

        var webViewHeightSpace = deviceHeight - webView.height
        webViewHeightSpace -= (webView.context.dp2pxRound(24) + navBarHeight)

        val webviewPadding = webView.context.dp2pxRound(24)

        val webViewHeight = contentHeight

        val realWebVH = (webViewHeight - webView.context.dp2pxRound(40)).toFloat() / realHeight

        // 自适应高度
        val widthScale = contentWidth / realWidth.toFloat()

        val webViewMarginTop =
            realWebVH * (deviceHeight - webViewHeightSpace - webviewPadding - navBarHeight)
        val sideSpace = widthScale * deviceWidth

        // 自适应宽度
        val itemMargin = webView.context.dp2pxRound(10)
        val titleHeight = webView.context.dp2pxRound(36)
        val verticalMargin = itemMargin * 2
        var widthSpace = ((deviceHeight - (webViewHeightSpace + webViewMarginTop + webviewPadding)
                - navBarHeight - verticalMargin) * 4 / 2.3 - titleHeight - verticalMargin).toInt()
        val maxSpace = deviceWidth

        val newLayoutParams = ViewGroup.MarginLayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        if (widthSpace > maxSpace) {
            widthSpace = deviceWidth - sideSpace.toInt() * 2// 左右都需要有空余
        }
        if (widthSpace > 0) {
            newLayoutParams.width = widthSpace
        }
        newLayout.layoutParams = newLayoutParams
        newLayout.translationX = (deviceWidth - widthSpace) / 2 * 1.0f
        newLayout.translationY = (webViewMarginTop + itemMargin) * 1.0f


        val drawable = RoundedDrawable(null, -1)
        if (drawable.radius != 8.0f) {
            drawable.radius = 8.0f
            drawable.invalidateSelf()
        }
        newLayout.background = drawable
        webView.removeAllViews()
        webView.addView(newLayout)

        h5Config.run {
            if (_activity != null) {
                // 广告地址
                val adUrl = this.adUrl
                this.container = newLayout
                val adConfig = RequestConfig.getInstance().findConfigByUrl(adUrl)
                val adType = adConfig?.type ?: ""
                AdLoader
                    .getInstance()
                    .loadIntoView(adUrl, newLayout, _activity, AdResultCallback(adUrl, adType, this, newLayout))
            }
        }
    }




}
