/*
 * Shows one ad slot described by adInfo and reports lifecycle changes to resultConsumer as
 * ClickEvent values. A ChildBinding created lazily is the one holder that every step uses:
 * initialize connects it, prepare reads its controller and registers it as the listener, and close
 * releases it. prepare returns false when the controller or view root is missing or the view
 * removal fails, and it throws if the holder was already released. Otherwise it attaches the
 * slot's own ad view to the container, or hands a placement to AdManager for third-party ads.
 */
package app.ad.loader

import ads.loader.AdSdkName
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.nat.vm.ANat
import app.ad.manager.AdError
import app.ad.manager.AdManager
import app.ad.manager.AdRegistry
import app.ads.nativead.view.LifecycleState
import app.config2.ViewStateHelper
import app.feed.request.CoroutineUtils
import app.http.request.model.Request2
import app.http.request.model.TypedEntry
import app.logging.LogHelper
import app.media.model.ResultCallback
import app.state.binding.transition.BaseBinding
import app.state.binding.transition.ChildBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.text.format.MessageFormatter
import app.ui.tile.ClickEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringUnmasker
import java.lang.ref.SoftReference

class AdLoader(
    //原始数据信息
    val config: Request2,
    //广告位数据
    val adInfo: TypedEntry,
    //结果回调
    val resultConsumer: ResultCallback<ClickEvent<Request2>>,
) : BaseLifecycleObserver(config.host) {

    /**
     * Every log line from this loader is tagged with a prefix from StringUnmasker, then the
     * position name and a closing bracket.
     */
    val logTag = "${StringUnmasker.unmask(byteArrayOf(), 21)}${adInfo.positionName}]"

    /**
     * Built on the first getHolder call, so initialize, prepare and close all share one
     * ChildBinding, which wraps this loader in AppNotifyAdapter.
     */
    val lazyHandler = lazy {
        ChildBinding(config, adInfo, AppNotifyAdapter(this))
    }

    /**初始化*/
    override fun initialize() {
        //建立链接
        LogHelper.info(AdSdkName, logTag, StringDecoder.decode(byteArrayOf(), 220))
        getHolder().connect()
    }

    /**开始使用*/
    override fun prepare(): Boolean {
        //使用链接
        LogHelper.info(AdSdkName, logTag, StringDecoder.decode(byteArrayOf(), 150))
        //接口链接控制器
        val controller = getHolder().controller ?: run {
            LogHelper.info(AdSdkName, logTag, StringUnmasker.unmask(byteArrayOf(), 10))
            // Without a controller nothing is shown and prepare reports false.
            return false
        }
        //接口布局视图
        val viewRoot = container.viewRoot ?: run {
            LogHelper.info(AdSdkName, logTag, StringUnmasker.unmask(byteArrayOf(), 114))
            return false
        }

        //开始处理广告位显示
        if (!viewRoot.removeView(toString())) {
            // removeView is called with this loader's toString(); a false result stops
            // preparation.
            LogHelper.info(AdSdkName, logTag, StringDecoder.decode(byteArrayOf(), 64))
            return false
        }
        if (getHolder().released.get()) {
            // A released holder throws instead of returning false, so callers of prepare must
            // handle the exception.
            throw Exception(StringDecoder.decode(byteArrayOf(), 198))
        }

        //广告位配置
        val positionName = adInfo.positionName
        //广告相关参数配置
        val relativeContainer = container
        val nativeEntry = extras
        val builder = options
        //监听回调
        val listener = getHolder()

        // 是否是自有广告还是第三方广告
        val isMyAd = ViewStateHelper.isOwnAd(controller.adConfig)
        // isOwnAd on the controller's ad config picks the path: own ads build their view here, and
        // all other ads go through AdManager.
        val message = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 47)).append(isMyAd)
        LogHelper.info(
            AdSdkName,
            controller.logTag,
            MessageFormatter.appendDecoded(byteArrayOf(), 169, message, positionName)
        )

        if (isMyAd) { /*自有广告处理方式*/
            // 添加进广告管理器
            val placement = controller.placement
            if (placement != null) {
                // The holder is stored as the listener under this placement's id.
                AdRegistry.getInstance().listeners.put(placement.placementId(), listener)
            }
            try {
                // The view is cached in a SoftReference on the controller, so it is rebuilt only
                // when nothing was cached or the reference was cleared.
                var view = controller.viewRef?.get()
                if (view == null) {
                    view = controller.createView(
                        positionName, relativeContainer, nativeEntry, builder, listener
                    )
                    controller.viewRef = SoftReference(view)
                }
                // 若view已被添加到父路由，则剥离并挂载至当前路由
                (view.parent as? ViewGroup)?.removeView(view)
                relativeContainer.addADView(view, controller.type) // 添加广告视图
            } catch (e: Exception) {
                // Any failure while building or attaching the view reports onShowFailed and
                // returns false.
                e.printStackTrace()
                listener.onShowFailed()
                return false
            }
        } else {
            val registry = AdRegistry.getInstance()
            val placement = controller.placement

            val strategyName = ANat.getStrategyName(positionName)
            CoroutineUtils.log("ad-manager", "openAD   strategyName = $strategyName")
            CoroutineUtils.log("ad-manager", "openAD   listener = $listener")

            //过滤逻辑
            if (TextUtils.isEmpty(strategyName)) {
                //没有该位置
                val error = AdError("-1", "no this position", "", "")
                // An empty strategy name means the position is unknown; the error goes to the
                // listener, but prepare still returns true.
                listener.onAdError(error)
                return true
            }

            if (placement != null) {
                // 回调监听 - 添加到广告管理器
                registry.listeners.put(placement.placementId(), listener)
                // openType is the strategy name before its first underscore; for example,
                // "splash_a" gives "splash".
                val openType = strategyName.substring(0, strategyName.indexOf("_"))
                MessageFormatter.logJoined("openAD   openType = ", openType, "ad-manager")
                placement.params.put("openType", openType)

                // openType is put before initParams, and strategyType and positionName are put
                // after it.
                placement.initParams()

                placement.params.put("strategyType", openType)
                placement.params.put("positionName", positionName)
                AdManager.getManager().openAd(placement, relativeContainer)
                return true
            } else {
                val error = AdError("-1", "adParam is null", "", "")
                // A null placement reports an error and falls through to return true.
                listener.onAdError(error)
            }
        }
        return true
    }


    override fun setState(state: LifecycleState, name: String) {
        super.setState(state, name)
        //有对应状态时回调结果
        val itemState = state.toItemState() ?: return
        // Only states that toItemState maps are forwarded, each as a ClickEvent holding the
        // original config, the item state and the name.
        resultConsumer.accept(
            ClickEvent(
                config, itemState, name
            )
        )
    }

    /**关闭触发*/
    override fun close() {
        super.close()
        val registry = AdRegistry.getInstance()
        val strategyName = ANat.getStrategyName(adInfo.positionName)
        if (!TextUtils.isEmpty(strategyName)) {
            // The strategy callback for this position is cleared by storing null under its
            // strategy name.
            registry.strategyCallbacks.put(strategyName, null)
        }

        // The holder is released last, after the base close and the registry cleanup.
        getHolder().release()
    }


    /**获取处理器*/
    override fun getHolder(): BaseBinding = lazyHandler.value


}
