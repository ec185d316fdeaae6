/*
 * Hosts a configured page: onCreate reads a ParseState from the shared DataStore under
 * RouteKeys.STRING_KEY, checks the intent's request key against a bounded history in RequestCodes,
 * can wrap the content in a SwipeBackLayout, applies window and dim settings, and adds the
 * config's fragment to android.R.id.content tagged by its prefix. The stored config is reused by
 * onResume through layoutRunnable, by finishWithTransition for the exit animation and by onDestroy
 * to release a callback, and is cleared last in onDestroy. A missing config or a repeated request
 * key finishes the activity early. Swipe-back state lives in an AtomicBoolean behind the
 * PageController methods.
 */
package app.parse.state

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import app.codec.reflect.call.EncodedCalls
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.common.infra.base.shared.store.DataStore
import app.common.infra.base.shared.store.SafeRunnable
import app.contract.page.PageController
import app.intent.RequestCodes
import app.core.sdk.module.callback.registry.CallbackRegistry
import app.core.sdk.module.page.base.SwipeBackActivity
import app.core.sdk.module.page.base.SwipeBackLayout
import app.core.sdk.module.page.base.SwipeFinishListener
import app.route.context.RouteKeys
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import app.overlay.support.Reporter
import app.callbacks.utils.DebugLog
import com.qq.e.base.IOutApp
import app.receiver.LifecycleReceiver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses inherit the whole onCreate flow described here; layoutType is fixed at 1.
 */
public abstract class BaseActivity : SwipeBackActivity(), LifecycleReceiver.UpdateListener, PageController, IOutApp {

    /**
     * Set in onCreate from the DataStore and cleared after super.onDestroy; readers here either
     * null-check it or run only after onCreate has confirmed it is present.
     */
    var config: ParseState? = null
    /**
     * Built on first access, which happens in onCreate; it is given this activity, which
     * implements its UpdateListener.
     */
    val lazyHelper = lazy {
        LifecycleReceiver(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 164), this)
    }
    /**
     * Runs on each resume. With a config, a closed page fills the screen (-1, -1, i.e.
     * MATCH_PARENT both ways) while an open one keeps full width but wraps its height (-2 is
     * WRAP_CONTENT); gravity comes from depth and decor padding from count, start, mark and length
     * as left, top, right, bottom. setupWindow runs whether or not a config exists.
     */
    val layoutRunnable: Runnable = object : SafeRunnable() {
        override fun runSafely() {
            val activity = this@BaseActivity
            val cfg = activity.config
            if (cfg != null) {
                activity.window?.let { w ->
                    if (!cfg.closed) w.setLayout(-1, -2) else w.setLayout(-1, -1)
                    w.setGravity(cfg.depth)
                    w.decorView.setPadding(cfg.count, cfg.start, cfg.mark, cfg.length)
                }
            }
            this@BaseActivity.setupWindow()
        }
    }

    /**
     * Starts true; atomic so a value set on one thread is seen by isSwipeEnabled on another.
     */
    val swipeEnabled = AtomicBoolean(true)

    /**
     * Called from onCreate and again on every resume, so these settings are reapplied each time
     * the page returns.
     */
    fun setupWindow() {
        val w = window
        val decorView = w.decorView
        // Passes the decor view and the constant 5638 to EncodedCalls.
        EncodedCalls.call(byteArrayOf(), 180, decorView, 5638)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = w.attributes
            // The attributes are written back because editing the returned LayoutParams alone does
            // not update the window.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            w.attributes = lp
        }
    }

    public override fun setSwipeEnabled(enabled: Boolean) {
        DebugLog.logDebug(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 25) + enabled)
        swipeEnabled.set(enabled)
    }

    /**
     * Any update from the lifecycle receiver closes the page; the data string is not used.
     */
    public override fun onUpdate(data: String) {
        logger.info(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 205))
        finishWithTransition()
    }

    /**
     * finish comes before overridePendingTransition so the exit animation from config.limit
     * applies to this finish; with no config the exit animation is 0, meaning none.
     */
    public override fun finishWithTransition() {
        finish()
        val cfg = config
        overridePendingTransition(0, if (cfg != null) cfg.limit else 0)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.info(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 254))
        // Reading value creates the receiver once and binds it to this activity's lifecycle.
        lazyHelper.value.observeLifecycle(this)

        // Creates the shared store on first use so the lookup below does not dereference null.
        if (DataStore.instance == null) {
            DataStore.instance = DataStore(null)
        }
        val key = RouteKeys.STRING_KEY
        if (DataStore.instance == null) {
            DataStore.instance = DataStore(null)
        }
        val store = DataStore.instance!!
        // A missing entry and an entry of another type both give null here.
        val cfg = store.get(key) as? ParseState
        config = cfg

        // Without a config nothing can be built, so the page closes at once; config stays null,
        // which the later lifecycle methods tolerate.
        if (cfg == null) {
            logger.error(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 238))
            finishWithTransition()
            return
        }

        Reporter.report(cfg.prefix, mapOf(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 66) to StringDecoder.decode(byteArrayOf(), 169)))

        val intent = intent

        // A missing extra counts as empty. An empty key is replaced by a default and skips the
        // history check; a non-empty key is accepted only if it is not yet in
        // RequestCodes.recentKeys.
        var requestKey = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 184)) ?: ""
        if (requestKey.isEmpty()) {
            requestKey = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 159)
        } else {
            // A request key that was already handled is rejected
            val added: Boolean
            if (requestKey.isEmpty()) {
                added = false
            } else {
                added = !RequestCodes.recentKeys.contains(requestKey)
                LogManager.getLogger(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 142))
                    .debug(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 247) + added + StringDecoder.decode(byteArrayOf(), 163) + requestKey)
            }
            if (!added) {
                // Clearing the key routes a repeated request to the early finish below.
                requestKey = ""
            } else if (requestKey.isNotEmpty()) {
                val recentKeys = RequestCodes.recentKeys
                // keyOrder holds keys newest first and recentKeys gives quick membership; both
                // change under the recentKeys lock so they stay in step.
                val keyOrder = synchronized(recentKeys) {
                    val order = RequestCodes.keyOrder
                    order.addFirst(requestKey)
                    recentKeys.add(requestKey)
                    order
                }
                RequestCodes.logger().debug(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 185) + requestKey)
                // Trim the oldest keys once the history grows past its limit
                if (keyOrder.size > RequestCodes.maxKeys) {
                    synchronized(recentKeys) {
                        // Size is re-checked under the lock because another caller may have added
                        // or trimmed keys since the unlocked check. Example: maxKeys 3 and order
                        // [d, c, b, a] removes a, leaving three.
                        while (true) {
                            val order = RequestCodes.keyOrder
                            if (order.size <= RequestCodes.maxKeys) {
                                break
                            }
                            val oldest = order.pollLast()
                            if (oldest != null) {
                                RequestCodes.recentKeys.remove(oldest)
                            }
                        }
                    }
                }
            }
        }

        // Reached for a repeated key, or for an empty key when the default is also empty; logs and
        // closes the page.
        if (requestKey.isEmpty()) {
            val log = logger
            val bytes = byteArrayOf()
            var index = 25
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (188 xor bytes[0].toInt()).toByte()
            log.info(String(bytes, Charsets.UTF_8))
            finishWithTransition()
            return
        }

        // In strict mode the window's content view is moved into a SwipeBackLayout inserted as the
        // decor view's child, unless a swipe layout already has a parent; the listener list is
        // created if absent before the finish listener is added.
        if (config!!.strict) {
            val currentSwipeLayout = swipeLayout
            if (currentSwipeLayout == null || currentSwipeLayout.parent == null) {
                val layout = SwipeBackLayout(this)
                this.swipeLayout = layout
                val listener = SwipeFinishListener(this)
                if (layout.listeners == null) {
                    layout.listeners = ArrayList()
                }
                layout.listeners.add(listener)

                val rootView = window.decorView as ViewGroup
                val contentView = rootView.getChildAt(0) as ViewGroup
                rootView.removeView(contentView)
                this.swipeLayout.addView(contentView)
                rootView.addView(this.swipeLayout)
            }
            // Applied on every strict create, including when an attached layout is reused.
            this.swipeLayout.setSwipeSensitivity(0.7f)
        }

        overridePendingTransition(config!!.enterAnimation, 0)
        setupWindow()

        // done dims whatever is behind this window to 75 percent.
        if (config!!.done) {
            val win = window
            win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            win.setDimAmount(0.75f)
        }

        Reporter.report(config!!.prefix, mapOf(StringDecoder.decode(byteArrayOf(), 145) to oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 135)))

        val fragment = config!!.source
        val fm = supportFragmentManager
        val tag = config!!.prefix

        // Checking the tag avoids adding a second copy when the fragment manager has already
        // restored one, as after recreation.
        if (fm.findFragmentByTag(tag) == null) {
            val transaction = fm.beginTransaction()
            transaction.oOO0oo00(android.R.id.content, fragment, tag)
            transaction.O00000O0()
        }
    }

    /**
     * Releases the callback stored under the config's suffix, if present, then clears config only
     * after super.onDestroy.
     */
    public override fun onDestroy() {
        val cfg = config
        if (cfg != null) {
            CallbackRegistry.callbacks[cfg.suffix]?.release()
        }
        logger.info(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 145))
        super.onDestroy()
        config = null
    }

    /**
     * Window layout is reapplied after the superclass has resumed.
     */
    public override fun onResume() {
        super.onResume()
        layoutRunnable.run()
    }

    public override fun isSwipeEnabled(): Boolean {
        DebugLog.logDebug(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 255), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 137) + swipeEnabled.get())
        return swipeEnabled.get()
    }

    /**
     * Looked up from ServiceLocator on each access rather than stored in a field.
     */
    val logger: LogManager.Logger get() = ServiceLocator.service

    override val layoutType: Int get() = 1
}
