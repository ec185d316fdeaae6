/*
 * Base for tab pages that inflate a shared tab-container layout and fill it with content for the
 * category a subclass names through getCategory. loadData reveals the content view, then either
 * builds a response straight from SettingsImpl for one particular category or asks the
 * activity-scoped TabContainerViewModel to load tabs. Either way the result goes to a
 * TabContentConsumer wrapped around this fragment. createView must have run before loadData,
 * because showContent casts the binding to the container binding.
 */
package app.tabs.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider as oOO000o0
import androidx.databinding.ViewDataBinding as oOO0oo00_2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.media.model.Response2 as ResponseData
import app.settings2.SettingsImpl
import app.callbacks.utils.DebugLog
import app.R
import app.callbacks.layout.TabContainerBinding as FragmentTabContainerBinding
import core.framework.ui.BindingPageFragment as BaseFragment

abstract class BaseTabFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0

        init {
            // The decoded value is not used.
            oOooO00O.o0o00o(byteArrayOf(), 248)
        }
    }

    /**
     * Got from the activity's ViewModelProvider on first use, so all tab fragments in one activity
     * share a single TabContainerViewModel; requireActivity throws if the fragment is not attached
     * yet.
     */
    val viewModel by lazy {
        oOO000o0(requireActivity()).get(TabContainerViewModel::class.java)
    }

    abstract fun getCategory(): String

    override fun loadData() {
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 22) + getCategory())
        showContent()
        val vm = viewModel
        val activity = requireActivity()
        val category = getCategory()
        val consumer = TabContentConsumer(this)

        // For this category nothing is loaded: ResponseData gets 0 with the settings value when
        // resolve finds one, and 1 with no value when it returns null.
        if (category == StringDecoder.decode(byteArrayOf(), 36)) {
            val settings = SettingsImpl.instance
            val settingsValue = settings.resolve(DEFAULT_FLAGS, oOooO00O.o0o00o(byteArrayOf(), 114))
            if (settingsValue != null) {
                consumer.accept(ResponseData(0, StringDecoder.decode(byteArrayOf(), 224), settingsValue))
            } else {
                consumer.accept(ResponseData(1, StringDecoder.decode(byteArrayOf(), 247)))
            }
        } else {
            // Other categories load in the activity's lifecycleScope, so the consumer receives the
            // response after loadData has already returned.
            activity.lifecycleScope.launch {
                val response = vm.loadTabs(activity, category)
                consumer.accept(response)
            }
        }
    }

    open fun shouldShowBanner() = false

    override fun onContentReady() {}

    fun showContent() {
        (binding as FragmentTabContainerBinding).contentView.visibility = View.VISIBLE
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): oOO0oo00_2 {
        // Not attached to container here, since the returned root is attached by the framework;
        // banner visibility is read from shouldShowBanner only at inflation time.
        val b = DataBindingUtil.inflate<oOO0oo00_2>(inflater, R.layout.open_fragment_tab_container, container, /* attachToRoot = */ false) as FragmentTabContainerBinding
        if (shouldShowBanner()) {
            b.bannerView.visibility = View.VISIBLE
        } else {
            b.bannerView.visibility = View.GONE
        }
        return b
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown; the default body is empty, so only subclasses that
        // override it do work here.
        onContentReady()
    }
}
