/*
 * Hosts a feed page inside a container layout, reading its type and position id from the fragment
 * arguments. The view model comes from the activity scope, and content switching is driven by
 * observing the config's retries value for the lifetime of the view. When the view is destroyed,
 * any child fragment held in hostFragment is removed and the reference cleared.
 */
package app.dp.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.settings2.Config
import app.news.base.dialog.DialogLogConfig
import app.news.base.mvvm.DrawFeedPage
import app.news.base.mvvm.page.BaseFeedFragment
import app.news.cpu.dp.R
import app.news.cpu.dp.databinding.RedPacketTipDialog
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class DpFeedFragment : BaseFeedFragment() {

    @JvmField var hostFragment: Fragment? = null

    var curType = 0
    var curPosId = ""

    /**
     * Removes the child only if it is still added, and clears the reference in every case.
     * commitAllowingStateLoss lets this run from onDestroyView even after state has been saved.
     */
    fun removeHostFragment() {
        hostFragment?.let {
            val fm = childFragmentManager
            DialogLogConfig.TAG.info(StringCodec.decode(byteArrayOf(), 104), oOooO00O.o0o00o(byteArrayOf(), 44) + it)
            val transaction = fm.beginTransaction()
            if (it.isAdded) {
                transaction.remove(it)
                transaction.commitAllowingStateLoss()
            }
        }
        this.hostFragment = null
    }

    companion object {
        @JvmField val companion = this
        init {
            StringCodec.decode(byteArrayOf(), 164)
            oOooO00O.o0o00o(byteArrayOf(), 118)
            oOooO00O.o0o00o(byteArrayOf(), 93)
        }
    }

    override fun createViewModel(): DrawFeedPage {
        // Scoped to the activity, so fragments in the same activity share one instance.
        return ViewModelProvider(requireActivity()).get(FeedViewModel::class.java)
    }

    override fun onEmptyState() {
        // Missing arguments fall back to type 0 and an empty position id.
        curType = this.arguments?.getInt(oOooO00O.o0o00o(byteArrayOf(), 70), 0) ?: 0
        curPosId = this.arguments?.getString(StringCodec.decode(byteArrayOf(), 106), "") ?: ""
    }

    override fun observeContent() {
        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed.
        Config.getInstance().retries.observe(viewLifecycleOwner, ContentSwitchObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeHostFragment()
    }

    /**
     * Assumes the binding is a RedPacketTipDialog; any other binding type throws
     * ClassCastException.
     */
    override fun showContent() {
        (binding() as RedPacketTipDialog).feedContainer.visibility = View.VISIBLE
    }
}
