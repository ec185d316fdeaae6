/*
 * Plays a repeating Lottie animation and closes its host activity when there is nothing to show or
 * after the link is followed. The AnimParams from the fragment arguments are stored in the
 * activity-scoped AdViewModel, and later reads use viewModel.params, so setParams must run first.
 * The animation loads from the caption URL under a hex digest cache key, with load, failure and
 * start listeners attached before playback.
 */
package app.anim.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.Job
import app.ad.plaque.AdViewModel
import app.ad.plaque.AdViewModelFactory
import app.anim.model.AnimParams
import app.base.BaseFragment
import app.binding.web.DeepLinkHandler
import app.databinding.NfFragmentScenesAminBinding
import app.overlay.support.LottieOverlay
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O
import app.anim.fragment.ErrorConsumer as AppsFlyerListener
import app.anim.fragment.AnimationStartLogger as SceneAnimatorListener

class AnimationFragment : BaseFragment<NfFragmentScenesAminBinding>() {

    var animatedView: View? = null

    var job: Job? = null

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * params.
     */
    val viewModel: AdViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        )[AdViewModel::class.java]
    }

    private val adapter: LottieOverlay by lazy {
        LottieOverlay(o0o00o(byteArrayOf(), 104), o0o00o(byteArrayOf(), 92), true, this)
    }

    override fun initView() {

    }

    override fun onInflating(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesAminBinding {
        return NfFragmentScenesAminBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments end the activity, and the return keeps setParams from running with
        // null.
        val params = arguments?.getParcelable<AnimParams>(oOooO00O(byteArrayOf(), 171))
        if (params == null) {
            finishActivity()
            return
        }
        viewModel.setParams(params)
        val caption = viewModel.params.caption
        // An empty caption leaves nothing to load, so the activity is finished instead.
        if (caption.isEmpty()) {
            finishActivity()
        } else {
            val lottieView = binding.lottieView
            // Cache key: upper-case hex digest of the animation source
            val cacheKey = try {
                val digest = MessageDigest.getInstance(oOooO00O(byteArrayOf(), 99))
                val hash = digest.digest(caption.toByteArray(Charsets.UTF_8))
                var hex = ""
                for (b in hash) {
                    // Masking with 0xff maps signed bytes to 0..255, so byte -1 gives ff. Single
                    // digits are padded, so 10 gives 0a, and every byte adds exactly two
                    // characters.
                    var part = Integer.toHexString(b.toInt() and 0xff)
                    if (part.length == 1) {
                        part = "0$part"
                    }
                    hex += part
                }
                hex.uppercase(Locale.getDefault())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ""
            }
            lottieView.setAnimationFromUrl(caption, cacheKey)
            binding.lottieView.addLottieOnCompositionLoadedListener(SceneCompositionListener(this))
            binding.lottieView.setFailureListener(AppsFlyerListener<Throwable>(this))
            // Registers the listener directly on the drawable's animator
            binding.lottieView.addAnimatorListener(SceneAnimatorListener())
            binding.lottieView.repeatMode = ValueAnimator.INFINITE
            // With Int.MAX_VALUE repeats the animation keeps looping until onDestroyView cancels
            // it.
            binding.lottieView.repeatCount = Int.MAX_VALUE
            binding.lottieView.playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        binding.lottieView.cancelAnimation()
        animatedView?.clearAnimation()
    }

    /**
     * Hands a non-empty linkUrl to DeepLinkHandler, then finishes the activity whether or not a
     * link was handled.
     */
    fun openLinkAndFinish() {
        val linkUrl = viewModel.params.linkUrl
        if (linkUrl.isNotEmpty()) {
            DeepLinkHandler(UriConsumer).handleUrl(linkUrl)
        }
        finishActivity()
    }

    fun finishActivity() {
        // Cancels any pending job before the activity finishes.
        job?.cancel()
        requireActivity().finish()
    }

    companion object

}
