/*
 * Runs the phrase game screen. On lazy load it sets up two four-column grids and wires the
 * toolbar, the action button and an ad container, then observes the activity-scoped view model
 * through helper observers that each receive this fragment. Tapping an answer option writes the
 * chosen label into one slot of the current page and launches a coroutine for it. The action
 * button saves the current phrase item and spins the wheel in phrase mode, but only once
 * clickCount has dropped to zero or below. When the view is destroyed, phraseJob is cancelled and
 * any overlay view is detached.
 */
package app.phrase.viewmodel

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.launcher.DialogLauncher as AdLoader
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.chart.model.Setting
import app.http.request.RequestManager
import app.http.request.model.AccountInfo
import app.model.slider.result.ValueSlider
import app.phrase.R
import app.phrase.databinding.GamePhraseFragmentPhraseBinding
import app.phrase.ui.base.BaseLazyFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.util.LogConfig
import app.util.LogSink
import app.util.LottieOverlay
import app.wheel.WheelMode
import com.alibaba.android.arouter.facade.annotation.Route
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter
import kotlinx.coroutines.Job

@Route(path = "/phrase/new")
class PhraseFragment : BaseLazyFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener {

    /**
     * Assigned outside this class, so findCurrentItemView checks isInitialized before touching it.
     */
    lateinit var adapterHelper: PhraseAnswerAdapter

    var phraseAdapter: PhraseAdapter? = null

    /**
     * Overlay view shown over the screen; clearCurrentView detaches it from its parent and drops
     * the reference.
     */
    var currentView: View? = null


    /**
     * Scoped to the activity, so fragments of the same activity share one instance; lazy so
     * requireActivity runs only after attachment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    val viewModel: PhraseViewModel by viewModelLazy

    /**
     * Starts at Int.MAX_VALUE, so the action button does nothing until something lowers this;
     * onClick unwraps it with !!, so null would throw there.
     */
    var clickCount: Int? = Int.MAX_VALUE

    inner class ItemClickListener : PhraseAnswerAdapter.OnItemClickListener {
        override fun onItemClick(itemView: View, position: Int, item: Setting?) {
            clearCurrentView()

            item ?: return

            EventDispatcher.instance.logError(TextDecoder.decode(byteArrayOf(), 240))

            with(viewModel) {
                val activity = requireActivity()
                // The finished flag ignores further taps while one answer is being handled; here
                // it is reset only when no page is current.
                if (finished) return
                finished = true
                isEditMode = true

                val holder1 = pageItems.current()
                if (holder1 == null) {
                    showMessage(TextDecoder.decode(byteArrayOf(), 194))
                    finished = false
                } else {
                    // Each stamp owns four slots, so stamp 2 with anchor 1 picks index 9; items
                    // must be at least that long.
                    val index = holder1.stamp * 4 + holder1.anchor
                    val container = holder1.items[index]
                    container.note = item.label

                    sectionItems.add(container)

                    launch(block = PhraseFavoriteCoroutine(viewModel, container, item, activity))
                }
            }
        }

    }


    private val state: Lazy<LottieOverlay> = lazy { LottieOverlay() }
    /** The overlay helper under the name the delayed answer hint reads it by. */
    val stateLazy: Lazy<LottieOverlay> get() = state
    /**
     * Touches the lazy overlay helper first so it exists, then removes any shown view; safe to
     * call when nothing is shown.
     */
    fun clearCurrentView() {
        // creates the overlay helper on first use
        state.value
        currentView?.also {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        currentView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling before clearing keeps the running job from acting on a view that is going
        // away.
        phraseJob?.cancel()
        clearCurrentView()
    }

    override fun onResume() {
        super.onResume()
        LogConfig.setSink(LogSink.INSTANCE)
    }

    /**
     * 查找当前答案视图
     * @return 查找当前答案视图
     */
    fun findCurrentItemView(): View? {
        val phraseItems = viewModel.currentSetting() ?: return null
        if (!::adapterHelper.isInitialized) return null

        // The setting's count is used as the answer list's layout position; the result is null
        // when that position is not laid out or holds another holder type.
        val index = phraseItems.count

        val item = presenter().answerList.findViewHolderForLayoutPosition(index)
        return if (item is PhraseAnswerAdapter.AnswerViewHolder) {
            item.imageView
        } else null
    }

    companion object {
        const val ITEM_TYPE_DEFAULT = 0

        init {
            TextDecoder.decode(byteArrayOf(), 64)
        }
    }

    override fun onLazyLoad() {
        Log.i(StringDecoder.decode(byteArrayOf(), 167), TextDecoder.decode(byteArrayOf(), 208))

        // Four spans, vertical orientation (1), not reversed; both lists use the same layout.
        presenter().optionList.layoutManager = GridLayoutManager(requireContext(), 4, 1, false)
        presenter().answerList.layoutManager = GridLayoutManager(requireContext(), 4, 1, false)
        val bootstrap = AppBootstrap.instance
        val account = RequestManager.getInstance().accountState.current()
        if (account != null) {
            // only verifies the type of the cached account data
            account.data as AccountInfo
        }
        bootstrap.checkSdkState()
        // This observer is tied to the fragment's lifecycle, while the ones below follow
        // viewLifecycleOwner and stop when the view is destroyed.
        ValueSlider.holder.ensureModel().valueState.observe(this, AudioAdapter(this))
        presenter().toolbar.setToolbarListener(PhraseToolbarListener(this))
        presenter().actionButton.setOnClickListener(this)


        viewModel.pageItems.observe(viewLifecycleOwner, PageItemsObserver(this))
        viewModel.phraseItems.observe(viewLifecycleOwner, PhotoIds(this))
        viewModel.sectionItems.observe(viewLifecycleOwner, ItemSource(this))
        viewModel.modeState.observe(viewLifecycleOwner, PhraseStateObserver<Int>(this))
        viewModel.adapterState.observe(viewLifecycleOwner, AdapterChangeObserver(this))

        EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 0))

        val key = StringDecoder.decode(byteArrayOf(), 210)
        // Only state ordinals 3 and 4 log anything; every other state is ignored.
        AdLoader.displayIn(key, presenter().adContainer, this) { state ->
            when (state.ordinal) {
                3 -> EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 207))
                4 -> EventDispatcher.instance.logError(TextDecoder.decode(byteArrayOf(), 172))
            }
        }
    }

    override fun onEmptyState() {

    }

    var phraseJob: Job? = null


    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }


    override fun onClick(v: View) {
        if (v == presenter().actionButton) {
            if (clickCount!! <= 0) {
                with(viewModel) {
                    val activity = requireActivity()
                    phraseItems.current()?.apply {
                        // Title is reset before the save coroutine is launched with this item.
                        anchor.title = 0

                        launch(block = SaveItemLambda(this@with, this))

                        isEditMode = false
                        cacheHolder.value.run {
                            // Ranges are built before show so the wheel spins over them, using the
                            // step count taken from the slider model.
                            createWeightedRanges()

                            val spinCount = ValueSlider.holder.ensureModel().stepCalc()
                            mode = WheelMode.PHRASE
                            show(spinCount, activity)
                        }
                    }
                }
            }
        }
    }
}
