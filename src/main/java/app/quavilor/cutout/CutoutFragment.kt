/*
 * Shows a routed screen that looks up another fragment through ARouter and embeds it in its own
 * container, or shows an error message when no fragment is found. Once the base class has set up
 * view model observation, the lookup runs and its outcome is wrapped in a Response2. That response
 * goes straight to a local callback, which picks one of two layouts: the embedded child fragment,
 * or the message view.
 */
package app.quavilor.cutout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.utils.FragmentLogger
import app.quavilor.R
import app.quavilor.databinding.DrawFeedPage
import app.media.model.Response2
import app.media.model.ResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import ui.binding.PageBindingFragment as BaseBindingFragment
import ui.binding.BaseViewModel

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BaseBindingFragment() {

    override fun getLayoutId(): Int = R.layout.quavilor_fragment_cutout

    /**
     * The view model is scoped to requireActivity(), so every fragment in the same activity gets
     * the same CutoutViewModel instance.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)

    override fun initViews() {
        (binding as DrawFeedPage).title.text = StringDecoder.decode(byteArrayOf(), 128)
    }

    /**
     * Loading starts only after the base observation setup, so each call of this hook runs one
     * route lookup.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        onLoad()
    }

    private fun onLoad() {
        showProgress()
        val mActivity = getViewModel() as CutoutViewModel
        val context = requireContext()
        val path = TextDecoder.decode(byteArrayOf(), 230)

        // A non-null body hides the progress bar and places the fragment in the container through
        // the child fragment manager. A null body keeps the progress visible, hides the content,
        // and shows r.message, or an empty string when it is null.
        val callback = object : ResultCallback<Response2<Fragment>> {
            override fun accept(r: Response2<Fragment>) {
                val tag = INITIAL_STATE
                val fragment = r.body
                if (fragment != null) {
                    (binding as DrawFeedPage).progress.visibility = View.GONE
                    FragmentLogger.showFragment(childFragmentManager, fragment, (binding as DrawFeedPage).container.id, "")
                } else {
                    showProgress()
                    (binding as DrawFeedPage).content.visibility = View.GONE
                    (binding as DrawFeedPage).message.text = r.message ?: ""
                }
            }
        }

        val target = ARouter.getInstance().build(path).navigation(context)
        // The safe cast yields null both when navigation returns nothing and when the route leads
        // to something other than a Fragment, such as an activity.
        val fragment = target as? Fragment
        // Code 0 carries the fragment as the body. Code 1 carries only a message built from the
        // route path, with no body.
        val response = if (fragment != null) {
            Response2(0, TextDecoder.decode(byteArrayOf(), 224), fragment)
        } else {
            // No fragment behind the route: report an error message instead
            val fallback = StringBuilder()
            TextAppender.decodeInto(
                byteArrayOf(),
                19,
                fallback,
                path
            )
            Response2<Fragment>(1, TextAppender.buildDecoded(
                byteArrayOf(),
                73,
                fallback
            ))
        }
        // The callback runs synchronously within onLoad, so the view is updated before onLoad
        // returns.
        callback.accept(response)
    }

    fun showProgress() {
        (binding as DrawFeedPage).progress.visibility = View.VISIBLE
    }


    override fun bindListeners() {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        const val INITIAL_STATE=0
    }
}
