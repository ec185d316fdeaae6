/*
 * A routed fragment that lists five ItemSource rows, starts one test task per row through the
 * fragment-scoped FeedViewModel, and follows progress until it reaches 100. The list comes from
 * showData into pendingTasks, and the pendingTasks observer pushes it into the RecyclerView
 * adapter. Network state sets the ready flag, which gates restarting a single row from a click.
 * Progress updates the percentage text. At 100 the spinner stops and presenter is told true.
 */
package app.scenes.main.page.host.networktest.ui

import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.common.ui.widget.text.span.SpanUtils
import app.core.util.message.MessageUtil
import ui.base.OnItemClickListener
import app.media.model.ResultCallback
import app.scenes.main.R
import app.scenes.main.databinding.ScenesFragmentEnvelopeTestBinding
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as Logger
import app.scenes.main.model.ItemSource
import app.scenes.main.net.monitor.NetworkState
import app.scenes.main.net.monitor.core.NetworkMonitor
import app.scenes.main.net.result.envelope.EnvelopeTestResult
import com.app.common.steps.StepRunner
import app.scenes.adapter.SceneHostAdapter
import app.scenes.main.page.host.HostViewModelFactory
import app.scenes.main.page.host.SceneHostViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import ui.base.ItemAdapter

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

@Route(path = "/redPack/fragment/envelope_test")
class DrawFeedPage: StepRunner<ScenesFragmentEnvelopeTestBinding, SceneHostViewModel>() {

    /**
     * Receives accept(true) from the progress observer once progress reaches 100; nothing is
     * called while it is null.
     */
    var presenter: ResultCallback<Boolean>? = null

    /**
     * Stays null until itemAdapterLazy is first evaluated, which assigns it as a side effect.
     */
    var adapter: SceneHostAdapter? = null

    /**
     * The first read builds a SceneHostAdapter wired to itemClickListener and registers it for
     * ItemSource rows inside the ItemAdapter that this lazy holds.
     */
    private val itemAdapterLazy = lazy {
        adapter = SceneHostAdapter().apply {
            setInfo(itemClickListener)
        }
        ItemAdapter().apply {
            register(ItemSource::class, adapter!!)
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike viewModel, which
     * createViewModel takes from the activity.
     */
    val viewModelLazy: FeedViewModel by lazy {
        ViewModelProvider(this).get(FeedViewModel::class.java)
    }

    /**
     * Reacts only to clicks on the tv_status view of rows whose position is negative; every row
     * from showData is built with -1.
     */
    val itemClickListener = OnItemClickListener<ItemSource> { view, i, o ->
        if (view.id == R.id.tv_status && o.position < 0) { //内部点击
            // ready is written only by the network observer in initObservers.
            if (!viewModelLazy.ready) {
                Toast.makeText(
                    requireContext(),
                    StringDecoder.decode(byteArrayOf(), 163),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Nothing happens when pendingTasks has no value yet.
                viewModelLazy.pendingTasks.value?.let { tasks ->
                    // 传递当前任务列表和选中索引
                    viewModelLazy.time = System.currentTimeMillis()
                    // Set to 1 because only the clicked row is rerun, whereas showData sets it to
                    // the full list size.
                    viewModelLazy.loading = 1

                    // Passes startTask a new list, so the value held in pendingTasks is not the
                    // object handed over.
                    val localTasks = tasks.toMutableList()

                    val rotate = createRotateAnimation().apply {
                        setAnimationListener(ViewAnimationListener(this@DrawFeedPage))
                    }
                    binding.ivLoading.let {
                        it.animation = rotate
                    }

                    // i is the adapter index of the clicked row, so only that task restarts.
                    viewModelLazy.startTask(localTasks, i)
                }

            }
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner and stops when the view is destroyed.
     */
    override fun initObservers() {
        super.initObservers()
        // Any network type except NONE counts as ready.
        NetworkMonitor.getInstance().networkState.observe(viewLifecycleOwner, Observer<NetworkState> { state ->
            Logger.logInfo(
                StringCipher.decrypt(byteArrayOf(), 236),
                StringCipher.decrypt(byteArrayOf(), 177) + state
            )
            // 网络可用时才允许开始测试
            viewModelLazy.ready = state.type != NetworkState.Type.NONE
        })
        // Each new list is copied into the shared result when that result is an
        // EnvelopeTestResult, then fully redrawn.
        viewModelLazy.pendingTasks.observe(viewLifecycleOwner, Observer<List<ItemSource>> { list ->
            val result = viewModel.getCurrentResult()
            if (result is EnvelopeTestResult) {
                result.items = list
            }
            // The adapter is attached only on the first emission; later emissions just swap items.
            if (binding.rvList.adapter == null) {
                binding.rvList.adapter = getItemAdapter()
            }
            getItemAdapter().items = list
            getItemAdapter().notifyDataSetChanged()
        })
        // A value of 42 shows "42%" and the other tip text. Any value of 100 or more takes the
        // completion branch.
        viewModelLazy.progress.observe(viewLifecycleOwner, Observer<Int> { progress ->
            binding.tvProgress.text = "$progress%"
            if (progress >= 100) {
                MessageUtil.show(StringCipher.decrypt(byteArrayOf(), 252))
                binding.ivLoading.animation.cancel()
                presenter?.accept(true)
            } else {
                binding.tvTip.text = StringDecoder.decode(byteArrayOf(), 63)
            }
        })
    }

    // 初始化 ViewModel
    override fun createViewModel(): SceneHostViewModel {
        // Activity scope means fragments of the same activity that ask for SceneHostViewModel get
        // the same instance.
        return ViewModelProvider(requireActivity(), HostViewModelFactory()).get(SceneHostViewModel::class.java)
    }

    /**
     * Spins the view about its own centre (0.5 of width and height), one full turn every 2000 ms,
     * without end. fillAfter keeps the last transformation applied.
     */
    fun createRotateAnimation() = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 2000  // 每2秒转一圈
        repeatCount = Animation.INFINITE
        fillAfter = true
        startOffset = 0L
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test

    /**
     * Sets up the spinner and reports completion straight away. Its listener only reads
     * viewModelLazy so that FeedViewModel is created at the start or end of the animation.
     */
    override fun initViews(repeatableResult: ResultCallback<Boolean>) {
        // 初始化视图
        repeatableResult.let {
            // 图片动画
            val rotateAnimation = createRotateAnimation()
            rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    // 仅触发 ViewModel 的初始化
                    viewModelLazy
                }

                override fun onAnimationStart(animation: Animation?) {
                    // 仅触发 ViewModel 的初始化
                    viewModelLazy
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            // 启动动画
            binding.ivLoading.let {
                it.animation = rotateAnimation
            }
            it.accept(true)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException when a decoded value is not a valid colour
     * string.
     */
    override fun bindListeners() {
        binding.layoutDesc.tvDesc.let {
            // 设置文字颜色
            it.setTextColor(Color.parseColor(
                StringCipher.decrypt(byteArrayOf(),
                    244
                )
            ))
        }

        binding.layoutDesc.tvHint.let {
            // 设置文字颜色
            it.setTextColor(Color.parseColor(
                StringCipher.decrypt(byteArrayOf(),
                    43
                )
            ))
        }
        binding.layoutDesc.tvDesc.text =
            SpanUtils.openUrl(StringDecoder.decode(byteArrayOf(), 166),
                arrayOf(
                    StringCipher.decrypt(byteArrayOf(), 185)
                ),
                Color.parseColor(
                    StringDecoder.decode(byteArrayOf(),
                        120
                    )
                )
            )
        // Uses the fragment itself as lifecycle owner, so this observer follows the fragment's
        // lifecycle rather than its view's.
        viewModel.stepEvent.observe(this, StepObserver(this))

        // 设置RecyclerView
        binding.rvList.also { rv ->
            // 使用上下文创建布局管理器
            rv.layoutManager = LinearLayoutManager(binding.rvList.context)
        }
        // Gives the app bar a transparent background, takes the title from the shared scene data
        // and removes the navigation icon.
        binding.toolbarLayout.appBar.setBackgroundResource(android.R.color.transparent)
        // 获取 Toolbar 实例
        val toolbar: Toolbar = binding.toolbarLayout.toolbar

        // 设置标题
        toolbar.title = viewModel.getSceneData().title
        // 去掉导航图标
        toolbar.navigationIcon = null
    }

    /**
     * Builds five rows, each with position -1 and state 1, publishes them and starts every task.
     */
    override fun showData(repeatableResult: ResultCallback<Boolean>) {
        val list = mutableListOf(
            ItemSource(
                R.drawable.scenes_ic_envelope_wx,
                StringCipher.decrypt(byteArrayOf(), 93),
                StringDecoder.decode(byteArrayOf(), 2),
                -1
            ).apply { state = 1 },
            ItemSource(
                R.drawable.scenes_ic_envelope_zfb,
                StringDecoder.decode(byteArrayOf(), 10),
                StringDecoder.decode(byteArrayOf(), 95),
                -1
            ).apply { state = 1 },
            ItemSource(
                R.drawable.scenes_ic_envelope_qq,
                StringCipher.decrypt(byteArrayOf(), 65),
                StringCipher.decrypt(byteArrayOf(), 191),
                -1
            ).apply { state = 1 },
            ItemSource(
                R.drawable.scenes_ic_envelope_dy,
                StringDecoder.decode(byteArrayOf(), 226),
                StringDecoder.decode(byteArrayOf(), 240),
                -1
            ).apply { state = 1 },
            ItemSource(
                R.drawable.scenes_ic_envelope_ks,
                StringDecoder.decode(byteArrayOf(), 143),
                StringCipher.decrypt(byteArrayOf(), 14),
                -1
            ).apply { state = 1 }
        )
        // This assignment fires the pendingTasks observer, which fills the RecyclerView.
        viewModelLazy.pendingTasks.value = list
        viewModelLazy.time = System.currentTimeMillis()
        // loading becomes 5 here. The mapIndexed below then calls startTask for indices 0 through
        // 4, all on the same list, and its result is discarded.
        viewModelLazy.loading = list.size
        // 逐个启动测试任务
        list.mapIndexed { index, _ -> viewModelLazy.startTask(list, index) }
    }

    /**
     * The first call creates both adapters through itemAdapterLazy.
     */
    fun getItemAdapter(): ItemAdapter {
        return itemAdapterLazy.value
    }

    /**
     * No-op.
     */
    override fun onStepReset() {
    }

    /**
     * No-op.
     */
    override fun defaultShow(repeatableResult: ResultCallback<Boolean>) {
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * No-op.
     */
    override fun onStateChanged(active: Boolean) {
    }

    companion object {
        /**
         * Runs once, when the DrawFeedPage class is initialised; the decrypted value is discarded.
         */
        init {
            // 预先调用一次字符串解密
            StringCipher.decrypt(byteArrayOf(), 40)
        }
    }
}
