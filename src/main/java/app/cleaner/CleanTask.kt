package app.cleaner

import android.content.Context
import android.content.pm.PackageInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.bootstrap.EventDispatcher as EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextHelper
import app.core.di.AppComponentHolder
import app.infra.core.common.format.size.SizeFormatter
import app.media.model.ResultCallback
import core.framework.ui.BaseFragment as BaseFragment
import app.ui.sizeKeywords
import app.scenes.core.R
import app.message.CleanCallback
import app.message.Message2 as Info
import app.message.IntPair
import app.message.MediaRecord
import app.message.ItemGroup as PageConfig
import app.message.RouteSpec
import app.permission.dialog.PermissionHelper
import app.scenes.core.task.ProcessorFactory
import app.scenes.core.ui.page.dialog.ConfirmFragment
import app.scenes.core.ui.page.landing.header.BasicHeaderFragment
import app.landing.fragment.DefaultHeaderFragment
import app.landing.fragment.LandingSpeedHeaderFragment
import app.clean.landing.NewsLandingFragment
import app.scenes.core.ui.page.landing.news.NewsListFragment
import app.callbacks.utils.FragmentLogger
import app.util.core.collection.list.order.ListUtils
import app.scenes.ScenesActivity
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

abstract class CleanTask {

    var resultCode: Int = 0

    var isSkipped: Boolean = false

    /** [isSkipped] under the names the speed cards set when their app is missing or has little to clean. */
    var toDelete: Boolean
        get() = isSkipped
        set(value) {
            isSkipped = value
        }

    var skipped: Boolean
        get() = isSkipped
        @JvmName("skippedValue") set(value) {
            isSkipped = value
        }

    var hasWarning: Boolean
        get() = isSkipped
        set(value) {
            isSkipped = value
        }

    /** Backing value of [cacheInfo], created on first access by [createCacheInfo]. */
    var cachedAppInfo: Info? = null

    /** Ids picked by the last call to [selectForCleanup]. */
    var selectedIds: List<Int> = ArrayList()

    val cacheInfo: Info
        @JvmName("cacheInfoValue") get() {
            var info = cachedAppInfo
            if (info == null) {
                info = createCacheInfo()
                cachedAppInfo = info
            }
            return info
        }

    fun getCacheInfo(): Info = cacheInfo

    /** [cacheInfo] under the name the short-video card writes its text to. */
    fun onEmptyState(): Info = cacheInfo

    /** The card's info; each card makes it under this name or [buildCacheInfo]. */
    open fun createCacheInfo(): Info = buildCacheInfo()

    open fun buildCacheInfo(): Info = createCacheInfo()

    open fun getPageConfig(): PageConfig? = null

    /** The tasks the scene page runs now: [getPageConfig]. */
    fun getCurrentTask(): PageConfig? = getPageConfig()
    open fun needsPermission(): Boolean = getRequiredPermission()

    /** Whether the card asks for the storage grant before its page opens; [needsPermission] reads it. */
    open fun getRequiredPermission(): Boolean = false

    open fun getMenuIds(): MutableList<Int> {
        return when (TaskRegistry.getInstance().mode.ordinal) {
            0 -> arrayListOf(17, 20, 18, 27, 28, 29, cacheInfo.type)
            1 -> arrayListOf(17, 20, 18, 28, 29, cacheInfo.type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    open fun buildRangeConfig(): RouteSpec? {
        return RouteSpec(
            "",
            oOooO00O.o0o00o(byteArrayOf(), 89),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }

    open fun selectForCleanup(): List<Int> {
        val result = ListUtils.shuffle(getStaleIds()).take(3)
        selectedIds = result
        return result
    }

    /** [selectForCleanup] under the name the report page calls. */
    open fun pickTopThree(): List<Int> = selectForCleanup()

    // ─── Cleanup Flow ──────────────────────────────────────────────────────

    open fun cleanWithConfirm(context: Context): Boolean {
        return if (needsPermission()) {
            checkPermissionThen(context) { granted ->
                if (granted) openResultPage(context)
            }
            true
        } else {
            openResultPage(context)
            true
        }
    }

    /** [cleanWithConfirm] under the name the report list calls when a card in it is tapped. */
    fun handle(context: Context) = cleanWithConfirm(context)

    fun openResultPage(context: Context) {
        val config = MediaRecord(
            cacheInfo.type,
            selectForCleanup().toMutableList(),
            oOooO00O.o0o00o(byteArrayOf(), 208),
            oOooO00O.o0o00o(byteArrayOf(), 170),
            StringDecoder.decode(byteArrayOf(), 143)
        )
        ScenesActivity.startActivity(context, config)
        recordAndClear()
    }

    fun openResultPage() = openResultPage(AppComponentHolder.baseAppComponent.context())

    /** [recordAndClear] under the name the cards that open a page of their own call. */
    fun completeTask() = recordAndClear()

    /** [checkPermissionThen] under the names the speed cards call before they open their own page. */
    fun showConfirmDialog(context: Context, action: (Boolean) -> Unit) = checkPermissionThen(context, action)

    fun confirmWith(context: Context, action: (Boolean) -> Unit) = checkPermissionThen(context, action)

    fun requestPermission(context: Context, action: (Boolean) -> Unit) = checkPermissionThen(context, action)

    /** [recordAndClear] under the names the speed cards call once their page is open. */
    fun startTask() = recordAndClear()

    fun showResult() = recordAndClear()

    fun refresh() = recordAndClear()

    fun checkPermissionThen(
        context: Context,
        action: (Boolean) -> Unit
    ) {
        PermissionHelper.request(context, cacheInfo.name, BooleanCallback(action))
    }

    fun recordAndClear(content: String? = null) {
        val msg = cacheInfo.name
        val params = TextHelper.newEventParams(byteArrayOf(), 140, msg)
        params.put(StringDecoder.decode(byteArrayOf(), 98), msg)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 113), params)
        params.clear()
        cacheInfo.lastShownTime = System.currentTimeMillis()
        ProcessorFactory.instance.setEnabled(false)
    }

    // ─── Dialogs ───────────────────────────────────────────────────────────

    open fun showConfirmDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        val fragment = ConfirmFragment()
        fragment.callback = callback
        FragmentLogger.showFragment(
            activity.getSupportFragmentManager(),
            fragment,
            container.id,
            ""
        )
    }

    open fun showFragmentFor(
        activity: FragmentActivity,
        container: ViewGroup,
        type: CleanCallback
    ) {
        val fragment: BaseFragment? = when (type.ordinal) {
            0 -> BasicHeaderFragment()
            1 -> LandingSpeedHeaderFragment()
            2 -> DefaultHeaderFragment()
            7 -> {
                if (TaskRegistry.getInstance().isSpeedHeaderEnabled()) {
                    LandingSpeedHeaderFragment()
                } else {
                    DefaultHeaderFragment()
                }
            }
            else -> null
        }
        fragment?.let {
            FragmentLogger.showFragment(
                activity.getSupportFragmentManager(),
                it,
                container.id,
                ""
            )
        }
    }

    open fun showStatusDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        type: CleanCallback
    ) {
        val fragment: BaseFragment? = when (type.ordinal) {
            1, 2 -> {
                val apps = getStaleIds()
                if (apps.size >= 3) {
                    resultCode = 201
                    NewsListFragment()
                } else {
                    resultCode = 202
                    NewsLandingFragment()
                }
            }
            7 -> {
                resultCode = 202
                NewsLandingFragment()
            }
            else -> null
        }
        fragment?.let {
            FragmentLogger.showFragment(
                activity.getSupportFragmentManager(),
                it,
                container.id,
                ""
            )
        }
    }

    open fun registerObserver(onDataChanged: (() -> Unit)?) = executorTask(onDataChanged)

    /** The card's scan under the name some cards override; [registerObserver] runs it. */
    open fun executorTask(function: (() -> Unit)?) {}

    // ─── UI Formatting ─────────────────────────────────────────────────────

    /** Sizes up to 10 MB and counts up to 10 are replaced by random values. */
    open fun formatSizeText(percentage: Long, size: Long): CharSequence {
        val result = mutableListOf<CharSequence>()
        val sizeStr = if (percentage <= 10485760L) {
            TextHelper.toStringWith(
                byteArrayOf(), 10,
                TextHelper.newBuilder((10..15).random().toString() + "." + (0..9).random())
            )
        } else {
            SizeFormatter.formatValue(percentage) + SizeFormatter.formatUnit(percentage)
        }
        val mainText = StringBuilder()
        TextHelper.appendWith(byteArrayOf(), 47, mainText, sizeStr)
        val main = sizeKeywords(TextHelper.toTextWith(byteArrayOf(), 211, mainText), arrayOf(sizeStr), 22)

        val suffix = StringBuilder()
            .append(oOooO00O.o0o00o(byteArrayOf(), 47))
            .append(if (size <= 10L) (10..15).random() else size)
        val sub = sizeKeywords(TextHelper.toTextWith(byteArrayOf(), 22, suffix), arrayOf(size.toString()), 22)

        if (result.isEmpty()) {
            result.add(main)
            result.add(sub)
        }
        return ListUtils.shuffle(result).take(1).first()
    }

    open fun getIconResId(): Int = getIconRes()

    /** The card's icon under the name some cards override; [getIconResId] reads it. */
    open fun getIconRes(): Int = getIconId()

    open fun getIconId(): Int = R.drawable.scenes_icon_guide_warnning

    /** [getIconResId] under the property name the landing guide rows read. */
    val iconResId: Int
        @JvmName("iconResIdValue") get() = getIconResId()

    /** Ids of tasks not shown for at least five minutes, without excluded types and skipped tasks. */
    /** [getStaleIds] under the name the WeChat/QQ clean page reads it by. */
    val staleIds: List<Int>
        @JvmName("staleIdsValue") get() = getStaleIds()

    open fun getStaleIds(): List<Int> {
        return TaskRegistry.getInstance().tasks().entries
            .filter { it.key !in getMenuIds() }
            .filter {
                (System.currentTimeMillis() - it.value.cacheInfo.lastShownTime) >= 300000
                        && !it.value.isSkipped
            }
            .map { it.key }
    }

    // ─── Helpers ────────────────────────────────────────────────────────────

    open fun hasKnownApp(type: Int): Boolean {
        val ctx = AppComponentHolder.baseAppComponent.context()
        val apps = mutableListOf<PackageInfo>()
        val pkgs = ctx.packageManager.getInstalledPackages(0)
        // Only user-installed apps other than this one
        pkgs.forEach { pkg ->
            val ai = pkg?.applicationInfo
            if (ai != null && pkg.packageName != ctx.packageName && (ai.flags and 0x0001) == 0) {
                apps.add(pkg)
            }
        }
        return when (type) {
            2 -> apps.any { it.packageName == oOooO00O.o0o00o(byteArrayOf(), 68) }
            4 -> apps.any { it.packageName == oOooO00O.o0o00o(byteArrayOf(), 34) }
            else -> false
        }
    }

    open fun findById(id: Int): CleanTask? {
        return TaskRegistry.getInstance().tasks().entries
            .firstOrNull { it.key == id }?.value
    }

    /** [selectedIds] under the name the report header reads: the cards picked to suggest next. */
    fun getIndexList(): List<Int>? = selectedIds

    fun getName(id: Int): String = getNameById(id)

    open fun getNameById(id: Int): String {
        return TaskRegistry.getInstance().tasks().entries
            .firstOrNull { it.key == id }?.value?.cacheInfo?.name ?: ""
    }
}
