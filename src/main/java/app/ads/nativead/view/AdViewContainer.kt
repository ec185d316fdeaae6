/*
 * Places ad views into the ViewGroup exposed by a mutable ActivityHost and resolves an Activity, a
 * Context or a FragmentHost for the ad SDK. The host field must be set before use. While it is
 * null, getParent returns null, so addADView throws, and the activity and context lookups return
 * null. Activity lookup tries the host's activity first, then falls back to the parent view's
 * context, unwrapping at most one ContextWrapper layer.
 */
package app.ads.nativead.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.sdk.manager.AdViewHost
import app.ui.host.ActivityHost
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import platform.fragment.FragmentHost

class AdViewContainer : AdViewHost {
    @JvmField
    var host: ActivityHost? = null

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 3)
        }
    }

    /**
     * Throws an Exception naming adType when the view is null or no parent exists. Otherwise it
     * clears the parent first, so the slot holds only the new view.
     */
    override fun addADView(view: View?, adType: String) {
        if (view == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 125) + adType + "]")
        }
        val parentView = getParent()
        if (parentView == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 9) + adType + "]")
        }
        parentView.removeAllViews()
        parentView.addView(view)
    }

    // Falls back to the parent view's context (or its base context) when the host has no activity.
    override fun getActivity(): Activity? {
        var _activity = host?.activity
        if (_activity == null) {
            val context = getParent()?.context
            if (context != null) {
                if (context is Activity) {
                    _activity = context
                } else if (context is ContextWrapper) {
                    // Only one wrapper layer is unwrapped, so a context wrapped twice over an
                    // Activity yields null.
                    val baseContext = context.baseContext
                    if (baseContext is Activity) {
                        _activity = baseContext
                    }
                }
            }
        }

        return _activity
    }

    /**
     * Prefers the host's activity, then the parent view's context; null when host is null.
     */
    fun getContext(): Context? = host?.activity ?: host?.parent?.context

    override fun getParent(): ViewGroup? = host?.parent

    /**
     * Uses the same single-layer unwrapping. Only a FragmentActivity is returned; any other
     * Activity type gives null.
     */
    fun getFragmentHost(): FragmentHost? {
        val cx = getContext() ?: return null
        val activity = when (cx) {
            is Activity -> cx
            is ContextWrapper -> cx.baseContext as? Activity
            else -> null
        }
        return activity as? FragmentActivity
    }
}
