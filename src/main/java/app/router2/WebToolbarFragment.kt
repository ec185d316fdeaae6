/*
 * Shows a toolbar over web content, reachable at a fixed router path. Once the activity exists, it
 * reads a RouteRequest from the shared RequestStore, uses that request's group as the toolbar
 * title and makes the navigation icon finish the host activity. The binding it casts there comes
 * from createBinding, which inflates the toolbar layout without attaching it to the container.
 */
package app.router2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.databinding.FragmentWebToolbarBinding
import base.store.RequestStore
import base.ui.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import common.ext.getDefaultRequest
import androidx.databinding.ViewDataBinding as oOO0oo00_2
import app.router2.RouteRequest

@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BaseBindingFragment() {
    var title = ""

    override fun empty() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val helper = RequestStore.getInstance()
        // The cast is nullable, so a missing entry yields null, but a stored object of another
        // type would throw ClassCastException.
        val intent = helper.getDefaultRequest(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 17)) as RouteRequest?
        if (intent != null) {
            title = intent.group
        } else {
            // Without a request the fragment stops here, leaving the layout's own title and no
            // navigation click handling.
            return
        }

        (getBinding() as FragmentWebToolbarBinding).toolbar.title = title
        (getBinding() as FragmentWebToolbarBinding).toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): oOO0oo00_2 {
        val result = androidx.databinding.DataBindingUtil.inflate<FragmentWebToolbarBinding>(inflater, R.layout.pi__layout_web_toolbar, container, false, null)
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
