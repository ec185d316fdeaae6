/*
 * Base delegate for ad items whose holders expose an optional container, image, title and
 * description view. Subclasses override only the getters their layout has, and the base holder
 * gathers whichever views are non-null into one list. That list is built lazily on first access of
 * its value, so the overridden getters must be usable by then.
 */
package app.news.ad.template

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.feed.request.CoroutineUtils.createLazy
import app.client.common.adapter.delegate.BaseDelegate
import app.share.model.ShareMessage
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import kotlin.jvm.internal.Intrinsics
import androidx.databinding.ViewDataBinding as oOO0oo00_2

abstract class AdTemplateDelegate : BaseDelegate<ShareMessage>() {
    // 可追踪的view
    abstract class AdTemplateHolder<DB : oOO0oo00_2>(view: View) : BaseDelegate.BaseHolder(view) {

        // Binding always fails here with an uninitialized property error.
        override fun bind(obj: Any) {
            obj as ShareMessage
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(byteArrayOf(), 125))
        }

        /**
         * Every ad holder must supply a container, though it may still be null. Image, title and
         * description default to null, so a subclass overrides only the views its layout provides.
         */
        abstract val containerView: ViewGroup?
        open val imageView: ImageView?
            get() = null
        open val titleView: TextView?
            get() = null
        open val descriptionView: TextView?
            get() = null

        // Non-null views in the order container, title, description, image.
        val trackableViews: Lazy<ArrayList<View>> = createLazy {
            val views = ArrayList<View>()
            containerView?.let { views.add(it) }
            titleView?.let { views.add(it) }
            descriptionView?.let { views.add(it) }
            imageView?.let { views.add(it) }
            views
        }

    }
}
