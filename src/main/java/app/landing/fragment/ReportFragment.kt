/*
 * Fills a report header from the activity-scoped ScenesViewModel. setupDialogContent copies the
 * scene's total size into the fragment-scoped CacheQuota and observes quota.values to keep the
 * total-size text current. bindListeners reads quota.unitMillis back to fill the junk size, a
 * randomized estimate, three limit texts and a banded score, so what it shows depends on
 * setupDialogContent having set unitMillis first. When FeatureConfig is enabled, a top-app row is
 * shown and a LottieOverlay is attached from that row to the header, either at once or after
 * layout; onDestroyView detaches it.
 */
package app.landing.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.R
import app.cleaner.config.FeatureConfig
import app.databinding.ScenesFragmentLandingHeaderReportBinding
import app.feed.request.CoroutineUtils
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import app.crash.Toaster
import app.util.LottieOverlay
import app.phrase.viewmodel.o0o0000o
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextHelper
import app.storage.PrefsStore as PrefsStore
import app.core.di.AppComponentHolder
import lib.core.util.format.SizeFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import kotlin.math.roundToLong

class ReportFragment : BaseBindingFragment<ScenesFragmentLandingHeaderReportBinding, BaseViewModel>() {

    /**
     * Scoped to this fragment, unlike viewModel, which createViewModel takes from the activity so
     * its scene data is shared at activity level.
     */
    val quota: CacheQuota by CoroutineUtils.lazy {
        ViewModelProvider(this).get(CacheQuota::class.java)
    }
    /**
     * Created on first access; onDestroyView reads it, so it exists by then at the latest.
     */
    private val animationHelperLazy = CoroutineUtils.lazy { LottieOverlay() }
    /**
     * Holds the view returned by the last overlay.attach; it is passed to detach before each new
     * attach and when the view is destroyed.
     */
    var animationHelper: View? = null
    var contentView: View? = null

    override fun getLayoutId() = R.layout.scenes_fragment_landing_header_report

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun setupDialogContent() {
        // The total size goes through its string form, so toLong throws NumberFormatException if
        // that string is not a plain integer.
        val startTimestamp = (viewModel as ScenesViewModel).getSceneData().totalSize.toString().toLong()
        quota.unitMillis = startTimestamp
        var shownValue = startTimestamp
        // A missing key reads as 0, so a first run stores and shows the current total; otherwise
        // shownValue becomes the larger of the stored and current values, and a write happens only
        // when the current total is not smaller than the stored one.
        val prevInstallTimestamp = PrefsStore.getLong(StringDecoder.decode(byteArrayOf(), 26), 0L)
        if (prevInstallTimestamp <= startTimestamp) {
            PrefsStore.putLong(
                StringCipher.decryptString(byteArrayOf(), 50),
                startTimestamp
            )
        } else {
            shownValue = prevInstallTimestamp
        }
        quota.values.o0o0000o(shownValue)
        // Observed with this fragment as lifecycle owner, so tvTotalSize is rebuilt on every
        // emission.
        quota.values.observe(this, Observer<Long> {
            val sizeText = SizeFormatter.formatSize(it)
            val unitText = SizeFormatter.formatUnit(it)
            val totalView = binding.tvTotalSize
            totalView.text = TextHelper.builderFor(byteArrayOf(), 167, totalView)
                .append(StringDecoder.decode(byteArrayOf(), 41)).append(sizeText).append(unitText)
                .append(StringDecoder.decode(byteArrayOf(), 120)).toString()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the overlay view held in animationHelper when the view hierarchy goes away.
        animationHelperLazy.value.detach(animationHelper)
    }

    override fun bindListeners() {
        Toaster.Logger.log(StringDecoder.decode(byteArrayOf(), 228))
        val countText = (viewModel as ScenesViewModel).getSceneData().countText
        var appCountText = StringCipher.decryptString(byteArrayOf(), 148)
        // The StringCipher text is kept unless countText differs from the decoded comparison
        // string, in which case countText is appended into a new builder.
        if (StringDecoder.decode(byteArrayOf(), 178) != countText) {
            appCountText = TextHelper.appendAndBuild(byteArrayOf(), 184, StringBuilder().append(countText.toString()))
        }
        binding.tvAppCount.text = appCountText

        val oldestData = quota.unitMillis
        // Uses unitMillis, the raw scene total, not the possibly larger shownValue from
        // setupDialogContent.
        binding.tvJunkSize.text = SizeFormatter.formatSize(oldestData) + SizeFormatter.formatUnit(oldestData) +
            StringCipher.decryptString(byteArrayOf(), 181)

        // Divides by a random value in [4, 5), so the estimate is between a fifth and a quarter of
        // the total and changes on each call; for 100000000 it lands between 20000000 and
        // 25000000.
        val data = (quota.unitMillis / (4 + Math.random())).roundToLong()
        binding.tvEstimatedSize.text = SizeFormatter.formatSize(data) + SizeFormatter.formatUnit(data) +
            StringCipher.decryptString(byteArrayOf(), 124)

        val mediumText = quota.formatDuration(quota.mediumLimit)
        val largeText = quota.formatDuration(quota.largeLimit)
        val smallText = quota.formatDuration(quota.smallLimit)

        val mediumView = binding.tvMediumLimit
        mediumView.text = TextHelper.builderOf(byteArrayOf(), 149, mediumView)
            .append(StringDecoder.decode(byteArrayOf(), 180)).append(mediumText).toString()
        val largeView = binding.tvLargeLimit
        largeView.text = TextHelper.builderFor(byteArrayOf(), 11, largeView)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(largeText).toString()
        val smallView = binding.tvSmallLimit
        smallView.text = TextHelper.builderOf(byteArrayOf(), 2, smallView)
            .append(StringDecoder.decode(byteArrayOf(), 57)).append(smallText).toString()

        // Bands meet end to end: 8388608 gives 10, 33554432 gives 20, 83886080 gives 30, 167772160
        // gives 40, 419430400 gives 50, 838860800 gives 70, 1677721600 gives 85 and 4194304000
        // gives 98. For 16777216, the second band yields 10 + 1 / 3 * 10 = 13.33 before
        // CoroutineUtils.roundToInt. The first matching branch wins, and negative totals or totals
        // above 4194304000 take the decoded else text.
        val previousData = quota.unitMillis
        // Piecewise-linear score over size ranges counted in 8 MB steps
        val percentageValue = when (previousData) {
            in 0L..8388608L ->
                CoroutineUtils.roundToInt(previousData.toFloat() / 8388608 * 10 + 0).toString()
            in 8388609L..33554432L ->
                CoroutineUtils.roundToInt((previousData - 8388608).toFloat() / 8388608 / 3 * 10 + 10).toString()
            in 1L..83886080L ->
                CoroutineUtils.roundToInt((previousData - 33554432).toFloat() / 8388608 / 6 * 10 + 20).toString()
            in 83886081L..167772160L ->
                CoroutineUtils.roundToInt((previousData - 83886080).toFloat() / 8388608 / 10 * 10 + 30).toString()
            in 167772161L..419430400L ->
                CoroutineUtils.roundToInt((previousData - 167772160).toFloat() / 8388608 / 30 * 10 + 40).toString()
            in 419430401L..838860800L ->
                CoroutineUtils.roundToInt((previousData - 419430400).toFloat() / 8388608 / 25 * 10 + 50).toString()
            in 838860801L..1677721600L ->
                CoroutineUtils.roundToInt((previousData - 838860800).toFloat() / 8388608 / 100 * 15 + 70).toString()
            in 1677721601L..4194304000L ->
                CoroutineUtils.roundToInt((previousData - 1677721600).toFloat() / 8388608 / 300 * 13 + 85).toString()
            else -> StringDecoder.decode(byteArrayOf(), 225)
        }

        val percentView = binding.tvPercent
        val builder = TextHelper.builderOf(byteArrayOf(), 238, percentView)
        TextHelper.appendValue(byteArrayOf(), 68, builder, percentageValue)
        percentView.text = builder.append(StringCipher.decryptString(byteArrayOf(), 248)).toString()

        if (FeatureConfig.getInstance().isEnabled()) {
            binding.layoutTopApp.visibility = View.VISIBLE
            // A null index list leaves both index and name null, so tvTopApp gets null text and
            // ItemClickListener receives null.
            val topAppIndex = (viewModel as ScenesViewModel).getSceneManager().getIndexList()?.get(0)
            val topAppName = topAppIndex?.let {
                (viewModel as ScenesViewModel).getSceneManager().getName(it)
            }

            binding.tvTopApp.text = topAppName
            binding.tvTopApp.setOnClickListener(ItemClickListener(this, topAppIndex))

            // A view not yet laid out, or with a layout pending, has no final bounds, so attaching
            // is deferred to LayoutChangeListener.
            if (!binding.tvTopApp.isLaidOut || binding.tvTopApp.isLayoutRequested) {
                binding.tvTopApp.addOnLayoutChangeListener(LayoutChangeListener(this))
            } else {
                // Detaching the previous overlay first keeps repeated binds from stacking
                // overlays.
                animationHelperLazy.value.detach(animationHelper)
                val overlay = animationHelperLazy.value
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // xOffsetDiff is -30 dp in pixels: with density 2 the value is -59.5, which toInt
                // truncates toward zero to -59.
                animationHelper = overlay.attach(
                    sourceView = binding.layoutTopApp,
                    targetView = binding.layoutHeader,
                    sumperdamp = 20,
                    xOffsetDiff = (TextHelper.displayMetricsOf(byteArrayOf(), 7, resources).density * -30f + 0.5f).toInt(),
                    approxVelocity = 100f
                )
            }
        }
    }

    fun initEvents() {}

    companion object {
        /**
         * Give code outside the class access to the private lazy overlay and to binding.
         */
        fun animationHelper(owner: ReportFragment): LottieOverlay = owner.animationHelperLazy.value

        fun binding(owner: ReportFragment): ScenesFragmentLandingHeaderReportBinding = owner.binding
    }
}
