/*
 * Hosts content in a data-bound layout whose toolbar mirrors the activity title and whose
 * navigation button triggers onBackPressed. initView must run before containerId or either
 * setTitle overload is used, since all three read the lateinit binding it assigns. It also hands
 * the window to two helper calls and, from Android P on, lets content extend into short-edge
 * display cutouts.
 */
package app.container.title

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.container.ContainerActivity
import feature.open.main.R
import feature.open.main.databinding.OpenActivityContainerTitleBinding

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity: ContainerActivity() {
    lateinit var binding: OpenActivityContainerTitleBinding

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        window.let {
            val rootView: View? = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OoooOo(byteArrayOf(), 197, it, 0)
            // Receives the view returned by the previous call.
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.ooOOoOOo(byteArrayOf(), 29, rootView, 1280)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Writing the attributes back makes the window apply the changed cutout mode.
            window.attributes = lp
        }
        binding.titleBar.toolbar.setNavigationOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) = onBackPressed()
        })
    }

    override val containerId: Int
        get() = binding.container.id

    override fun setTitle(newTitle: CharSequence?) {
        super.setTitle(newTitle)
        binding.titleBar.toolbar.setTitle(newTitle)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.titleBar.toolbar.setTitle(titleId)
    }
}
