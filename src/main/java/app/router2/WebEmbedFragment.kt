/*
 * Shows a routed page under a toolbar. It reads title, url and extra from its arguments, titles
 * the toolbar and forwards back-navigation clicks to the host activity. It then builds a child
 * RouteFragment through ARouter, carrying url and extra, and places it in the layout's container.
 * The child is added only on first creation, because after a restore the child fragment manager
 * brings back the earlier instance.
 */
package app.router2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.transaction
import base.ui.BaseBindingFragment as BaseFragment
import app.core.ui.NavigationHost
import app.core.ui.RouteFragment
import app.databinding.PiLayoutWebEmbedBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseFragment() {
    var title: String = ""
    var url: String = ""
    var extra: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing key gives the default "". With no arguments bundle the chain yields null, and
        // toString() stores the text "null".
        title = arguments?.getString(StringDecoder.decryptString(byteArrayOf(), 131),"").toString()
        url = arguments?.getString(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 49),"").toString()
        extra = arguments?.getString(StringDecoder.decryptString(byteArrayOf(), 110),"").toString()

        (binding() as PiLayoutWebEmbedBinding).toolbar.setTitle(title)
        (binding() as PiLayoutWebEmbedBinding).toolbar.setNavigationOnClickListener {
            (activity as? NavigationHost)?.onNavigationClick()
        }

        // The hard cast throws if the route gives anything other than a RouteFragment. The child
        // is built on every call, even after a restore when it is not added.
        val webEmbedFragment = ARouter.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 73))
            .withString(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 29), url)
            .withString(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 45), extra)
            .navigation() as RouteFragment
        // Without this check, each configuration change would stack a second child on top of the
        // restored one.
        if (savedInstanceState == null) childFragmentManager.transaction {
            add((binding() as PiLayoutWebEmbedBinding).container.id, webEmbedFragment, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 253))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the inflated root to the caller.
        return PiLayoutWebEmbedBinding.inflate(inflater, container, false)
    }

    override fun onEmptyState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
