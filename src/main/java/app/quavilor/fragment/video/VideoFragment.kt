/*
 * Hosts a routed video screen: it binds a layout, shares a GuideBootstrap view model with its host
 * activity, sizes the player container and hands a fragment from FragmentProvider, wrapped in a
 * Response2, to a FragmentSwitcher. During view-model observation, sizing runs before the fragment
 * lookup. Listener binding sets the title and wires the close button, whose visibility comes from
 * the current config.
 */
package app.quavilor.fragment.video

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher
import app.console.config.ConfigProvider
import app.callbacks.utils.DebugLog
import app.router.extensions.debouncedClicks
import app.media.model.Response2
import app.core.data.provider.fragment.FragmentProvider
import app.core.module.dazibao.R
import app.core.module.dazibao.databinding.FragmentVideoBinding
import app.hotsearch.ui.TextScaleFragment
import app.quavilor.news.scale.AudioAdapter
import app.quavilor.news.scale.ShowScaleDialogAction
import ui.binding.ContentBindingFragment as BaseBindingFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as MessageFormatter
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as FragmentUtil
import app.quavilor.fragment.video.FragmentSwitcher as ResultConsumer
import com.alibaba.android.arouter.facade.annotation.Route
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

@Route(path = "/quavilor/fragment/video")
class VideoFragment:BaseBindingFragment<FragmentVideoBinding, GuideBootstrap>() {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Runs once, when the class is first initialized, before any instance is created.
         */
        init {
            oOooO00O.o0o00o(byteArrayOf(), 241)
        }
    }


    override fun getLayoutId() =  R.layout.quavilor_fragment_video_scale



    override fun createViewModel(): GuideBootstrap {
        // Scoping to the activity lets other fragments in the same activity share this instance;
        // throws IllegalStateException if the fragment is detached.
        return ViewModelProvider(requireActivity()).get(GuideBootstrap::class.java)
    }


    override fun observeViewModel() {
        super.observeViewModel()
        DebugLog.logDebug(oOooO00O.o0o00o(byteArrayOf(), 89) , MessageFormatter.formatMessage(byteArrayOf(), 121) + oOooO00O.o0o00o(byteArrayOf(), 44))
        initPlayerContainer()

        // Fails fast when the fragment is no longer attached to an activity
        requireActivity()
        oOooO00O.o0o00o(byteArrayOf(), 44)
        val callback = ResultConsumer<Fragment>(this)
        // The lookup may return null, so the result is branched on below.
        val fragment = FragmentProvider.getInstance().getFragment(2, MessageFormatter.formatMessage(byteArrayOf(), 56))
        // Code 0 carries the found fragment; code 1 carries only a message, so the consumer sees
        // both outcomes.
        val result: Response2<Fragment> = if (fragment != null) {
            Response2(0, MessageFormatter.formatMessage(byteArrayOf(), 224), fragment)
        } else {
            Response2(1, oOooO00O.o0o00o(byteArrayOf(), 27))
        }
        callback.accept(result)
    }

    fun initPlayerContainer() {
        // Reads binding, so it must run only while the view exists.
        FragmentUtil.formatBackgroundSize(
            byteArrayOf(), 144,
            binding.playerContainer, 0
        )
    }


    override fun bindListeners() {
        binding.titleView.text = oOooO00O.o0o00o(byteArrayOf(), 177)
        binding.closeView.debouncedClicks {
            EventDispatcher.instance.logError(oOooO00O.o0o00o(byteArrayOf(), 53))
            TextScaleFragment().showDialog(childFragmentManager, MessageFormatter.formatMessage(byteArrayOf(), 88))
        }
        // Runs after the click listener is set, on the same close view.
        ShowScaleDialogAction(AudioAdapter(this), binding.closeView, requireActivity()).invoke()
       // Only an explicit false shows the button; a null config, null message config or true all
       // give GONE.
       binding.closeView.visibility = if ( ConfigProvider.instance.getCurrentConfigSafe()?.getMessageConfig()?.isSdkTypeMatch() == false){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    override fun onStopVideo() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }
}
