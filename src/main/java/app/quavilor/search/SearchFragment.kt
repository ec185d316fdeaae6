/*
 * Runs a search screen. Its text input is focused with the keyboard shown. The search button,
 * keyboard actions, clear button and tapped hot-word chips all go through the activity-scoped view
 * model's startSearchResult. Hot words arrive through viewModel.hotwords and are shown in a
 * wrapping flexbox list. onActivityCreated seeds the keyword, starts observing and only then
 * requests hot words.
 */
package app.quavilor.search

import app.base.common.lib.ui.R as BaseR
import com.drakeet.multitype.MultiTypeAdapter as ResultCallback
import app.base.common.lib.ui.base.BaseFragment
import app.base.common.lib.ui.base.NavigationCallback
import app.base.common.lib.ui.base.PaddingHelper
import app.base.common.lib.ui.decoration.size.FixedSizeProvider
import app.base.common.lib.ui.param.AdParam
import app.common.base.data.Resource as ViewState
import app.quavilor.databinding.SearchBinding
import app.quavilor.search.SearchKeyAdapter as AppNotifyAdapter
import kotlin.Any as AudioAdapter
import app.widget.recycler.space.SpaceCompat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import core.framework.ui.BaseBinderMapper as BaseActivity

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class SearchFragment : BaseFragment<SearchBinding>() {

    /**
     * Scoped to the hosting activity, so keyword and hotwords are shared with anything else using
     * this provider on that activity; lazy defers requireActivity until first use.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    /**
     * Registered in initView and fed only by Success states of hotwords.
     */
    val adapter = ResultCallback()

    override fun onViewReady() {
        // Posting waits until the input is attached before focusing and asking the input method to
        // show the keyboard.
        binding.searchInput.post {
            val length = binding.searchInput.text?.length ?: 0
            // Puts the caret after a pre-filled keyword, e.g. "cats" gives selection 4; an empty
            // input is left alone.
            if (length > 0) {
                binding.searchInput.setSelection(length)
            }
            binding.searchInput.requestFocus()
            val input = binding.searchInput
            val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(input, 0)
        }
    }

    override fun initView() {
        // Search, done and the enter key all trigger the search button
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    binding.searchButton.performClick()
                }
            }
            // Returning true consumes every editor action, including ones not listed above.
            true
        }
        binding.backButton.setOnClickListener {
            (activity as? NavigationCallback)?.onBackClicked()
        }
        binding.searchButton.setOnClickListener {
            // Blank input is dropped: "  " trims to empty and becomes null, so no search starts,
            // while " cat " searches "cat".
            val keyword = viewModel.keyword.get()?.trim()?.takeIf { it.isNotEmpty() }
            if (null != keyword) {
                (activity as? BaseActivity)?.let { viewModel.startSearchResult(keyword.toString(), it) }
            }
        }
        binding.clearButton.setOnClickListener {
            (activity as? BaseActivity)?.let { viewModel.startSearchResult("", it) }
        }
        // Items of any class bind through AppNotifyAdapter, and tapping one searches its keyword.
        adapter.register(AudioAdapter::class, AppNotifyAdapter { item ->
            (activity as? BaseActivity)?.let { viewModel.startSearchResult(item.keyword, it) }
        })
        binding.hotwordsList.apply {
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            val space = SpaceCompat(requireContext())
            // The padding size is resolved once and cached
            if (PaddingHelper.viewPadding == 0) {
                PaddingHelper.viewPadding = PaddingHelper.appContext().resources
                    .getDimensionPixelOffset(BaseR.dimen.viewPadding)
            }
            space.sizeProvider = FixedSizeProvider(PaddingHelper.viewPadding)
            addItemDecoration(space)
            clipToPadding = false
            adapter = this@SearchFragment.adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)
        // Only a non-empty CharSequence replaces the keyword; other types become null through the
        // safe cast.
        val keyword = AdParam.instance.get(oOooO00O.o0o00o(byteArrayOf(), 109)) as? CharSequence
        if (!keyword.isNullOrEmpty()) {
            viewModel.keyword.set(keyword)
        }
        viewModel.hotwords.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ViewState.Success -> {
                    // Only Success replaces the list; Empty, Error and Loading leave the current
                    // items shown.
                    adapter.items = state.value
                }
                is ViewState.Empty -> {

                }
                is ViewState.Error -> {

                }
                is ViewState.Loading -> {}
            }
        })
        // Requested after observing, so the observer receives the result.
        viewModel.requestHotwords()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SearchBinding.inflate(inflater, container, false)

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
