/*
 * Turns content-feed ad results from the ad SDK's NativeCPUManager into ShareMessage lists for a
 * ResultCallback, and handles later status events for single items. CpuAdListener receives the
 * load outcome. On success it logs each IBasicCPUData, drops some entries, copies fields into a
 * ShareMessage, picks a numeric type from the item type and its image URLs, and attaches a
 * CpuViewBinder. On failure it passes on the code and message. onAdLoaded and onAdError share the
 * completed flag, so the callback fires at most once per listener, while CpuNativeStatus mostly
 * logs and forwards one performance notice to a ShareCallback.
 */
package ads.cpu.dp.ui

import android.content.Context
import app.http.request.model.Request2
import app.logging.LogHelper
import app.settings2.LogTag
import app.share.model.ShareCallback
import app.share.model.ShareMessage
import app.share.model.StringPair
import app.settings2.Config
import app.media.model.Response2
import app.media.model.ResultCallback
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdLoader {

    /**
     * Runs once, when the CpuAdLoader object itself is first initialized; the call's return value
     * is not kept.
     */
    init {
        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 109)
    }

    /**
     * Tied to one request: owner goes into the extra field of every message it builds, and
     * callback gets either code 0 with a message list or another code with an error text.
     */
    class CpuAdListener(
        val owner: StringPair,
        val callback: ResultCallback<in Response2<List<ShareMessage>>>
    ) : NativeCPUManager.CPUAdListener {

        // Only the first load or error result is delivered to the callback
        val completed = AtomicBoolean(false)

        override fun onAdLoaded(adList: List<IBasicCPUData>) {
            // compareAndSet flips completed from false to true only once, so a result that arrives
            // after onAdError, or a repeated onAdLoaded, is dropped.
            if (!completed.compareAndSet(false, true)) return
            // An empty result counts as a failure with code 1, not as a successful empty list.
            if (adList.isEmpty()) {
                val error = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 41)
                callback.accept(Response2(1, error))
                return
            }
            // Skipped items map to null and filterNotNull removes them, so the list can be shorter
            // than adList and can be empty even though code 0 is sent.
            val messages = adList.map { data ->
                LogHelper.info(
                    LogTag.AD,
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 25),
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 17) + data.getTitle() +
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 155) + data.getType()
                )
                // Items of this one type are left out unless isRetryEnabled is true in Config.
                if (data.getType() == O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 213) &&
                    !Config.instance.isRetryEnabled
                ) return@map null
                val message = ShareMessage().apply {
                    summary = data.getTitle()
                    url = data.getAuthor()
                    label = data.getDesc()
                    description = data.getUpdateTime()
                    footer = data.getContentClickUrl()
                    setText(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 76))
                    pinned = data.isNeedDownloadApp()
                    target = data.getBaiduLogoUrl()
                    source = data.getBrandName()
                    data.getHotId()
                    title = data.getHotWord()
                    val icon = data.getImage()
                    if (icon != null) oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 56) + icon
                    data.getScore()
                    extra = owner
                    // Three item types map to fixed values 5, 3 and 4; every other type gets 1 or
                    // 0 depending on images. For example, an item with an empty getImageUrls and
                    // two small image URLs goes to else: value is the small list, size is 2, type
                    // is 1, and tags holds both URLs.
                    when (data.getType()) {
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 210) -> {
                            type = 5
                        }
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 58) -> {
                            type = 3
                            // Type 3 keeps only the single thumbnail URL as its tag list.
                            tags = mutableListOf(data.getThumbUrl())
                        }
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 187) -> {
                            type = 4
                            // Uses the small image list when the full list is null or empty, so
                            // tags can still be null if both are missing.
                            tags = data.getImageUrls().takeIf {
                                !it.isNullOrEmpty()
                            } ?: data.getSmallImageUrls()
                        }
                        else -> {
                            val value = data.getImageUrls().takeIf {
                                !it.isNullOrEmpty()
                            } ?: data.getSmallImageUrls()
                            // A null list counts as size 0, which gives type 0.
                            val size = value?.size ?: 0
                            type = if (size > 0) 1 else 0
                            tags = value
                        }
                    }
                    // Entries of type 5 get no view binder
                    if (type != 5) {
                        // The binder gets both the SDK data and this message, so it can bind the
                        // item's view later.
                        viewBinder = CpuViewBinder(data, this)
                    }
                }
                message
            }.filterNotNull()
            LogHelper.info(
                LogTag.AD,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 79),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 16) + messages.size
            )
            // Sends code 0 with the filtered list.
            callback.accept(
                Response2(
                    0,
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 224),
                    messages
                )
            )
        }

        /**
         * Logging happens before the completed check, so late or repeated errors still reach the
         * log.
         */
        override fun onAdError(error: String?, code: Int) {
            LogHelper.info(
                LogTag.AD,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 74),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 231) + error +
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 182) + code
            )
            if (!completed.compareAndSet(false, true)) return
            // The SDK's code becomes the Response2 code as is, and a null message is replaced by a
            // fixed fallback text.
            callback.accept(
                Response2(
                    code,
                    error ?: O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 97)
                )
            )
        }

        /**
         * This and the next listener callbacks only write to the log and do not touch completed or
         * callback.
         */
        override fun onExitLp() {
            LogHelper.info(
                LogTag.AD,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 14),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 43)
            )
        }

        override fun onLpCustomEventCallBack(
            map: HashMap<String, Any>?,
            dataPostBackListener: NativeCPUManager.DataPostBackListener?
        ) {
            LogHelper.info(
                LogTag.AD,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 64),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 94) + map
            )
        }

        override fun onVideoDownloadSuccess() {
            LogHelper.info(
                LogTag.AD,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 49),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 246)
            )
        }

        override fun onVideoDownloadFailed() {
            LogHelper.info(
                LogTag.AD,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 108),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 192)
            )
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            val builder = StringBuilder()
            // The helper writes position into builder, and reason is appended after it below.
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o00ooooO(byteArrayOf(), 186, builder, position)
            LogHelper.info(
                LogTag.AD,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 2),
                builder.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 56))
                    .append(reason).toString()
            )
        }
    }

    /**
     * Status callback for one ad item; context and adData are handed to the ShareCallback found
     * under adPlaceId.
     */
    class CpuNativeStatus(
        val context: Context,
        val adPlaceId: String,
        val adData: ShareMessage
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * lazy delays the Config lookup until onNotifyPerformance first needs it and then caches
         * it. A null entry makes the ?. calls below do nothing, and an entry that is not a
         * ShareCallback makes the cast throw.
         */
        val lazyCallback = lazy { Config.instance.getEntry(adPlaceId) as ShareCallback? }

        override fun onAdStatusChanged(s: String?, code: Int) {
            LogHelper.info(
                LogTag.AD,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 95),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 22) + s +
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 107) + code
            )
        }

        override fun onNotifyPerformance(s: String?) {
            // Only one particular notice string is forwarded. Messages of type 4, set in
            // onAdLoaded for one item type, go to onShareFinish with a new Request2, and all other
            // types go to onShareClick with the message itself. Every notice is logged afterwards,
            // whether or not it is forwarded.
            if (s == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 127)) when (adData.type) {
                4 -> lazyCallback.value?.onShareFinish(
                    context,
                    Request2(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 125))
                )
                else -> lazyCallback.value?.onShareClick(context, adData)
            }
            LogHelper.info(
                LogTag.AD,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 76),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 40) + s
            )
        }

        /**
         * This and the remaining status callbacks only log the event.
         */
        override fun onPermissionClose() {
            LogHelper.info(
                LogTag.AD,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 151),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 113)
            )
        }

        override fun onPermissionShow() {
            LogHelper.info(
                LogTag.AD,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 223),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 13)
            )
        }

        override fun onPrivacyLpClose() {
            LogHelper.info(
                LogTag.AD,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 155),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 139)
            )
        }

        override fun onPrivacyClick() {
            LogHelper.info(
                LogTag.AD,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 39),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 149)
            )
        }

        override fun onAdDownloadWindowShow() {
            LogHelper.info(
                LogTag.AD,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 85),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 27)
            )
        }
    }

}
