/*
 * Shows an ad in a full-screen, transparent, undimmed dialog and reports back to a caller once it
 * closes. The arguments live in the fragment's arguments Bundle, so create (or setting args) must
 * come before any view work, since reading args throws if there are none. onViewCreated sets up
 * the window, then either asks AdLoader to load into binding.adContainer with shown and failed
 * callbacks, or sets result -2 and dismisses at once. On every dismiss, resultCallback gets a
 * Finished ClickEvent for the url and is then cleared.
 */
package app.router

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment
import android.app.Dialog as BaseDialog
import com.android.client.app.R.style as AppCore
import app.main.ads.databinding.DialogAdBinding
import app.callbacks.utils.DebugLog
import app.media.model.ResultCallback
import ads.loader.AdLoader
import app.ui.tile.ClickEvent
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.ads.host.ViewGroupHost
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as Reflector
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextStore

class AdDialogFragment : BaseDialogFragment() {

    companion object {
        init {
            // Runs once when the companion is first loaded, before getArgs or create; the result
            // is discarded.
            TextStore.lookup(byteArrayOf(), 72)
        }

        /**
         * Lets Java callers read the Bundle-backed args; like any read, it throws if the fragment
         * has no arguments.
         */
        @JvmStatic
        fun getArgs(fragment: AdDialogFragment): AdArgs = fragment.args

        fun create(
            args: AdArgs,
            callback: ResultCallback<ClickEvent<Request2>>
        ): AdDialogFragment {
            // Args go into the arguments Bundle, but the callback is a plain field, so a fragment
            // the system recreates has args and a null resultCallback.
            return AdDialogFragment().apply {
                this.args = args
                this.resultCallback = callback
            }
        }
    }

    /**
     * Set in createBinding; onViewCreated reads adContainer from it, so createBinding must run
     * first.
     */
    private lateinit var binding: DialogAdBinding
    /** Kept in the arguments, so a dialog the system restores still has them. */
    private var args: AdArgs
        get() = requireArguments().getSerializable("args") as AdArgs
        set(value) {
            // Replaces the whole arguments Bundle, so any other keys put there earlier are lost.
            arguments = Bundle().apply { putSerializable("args", value) }
        }

    override fun getTheme(): Int = AppCore.OpenThemeDialog_Full

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        binding = DialogAdBinding.inflate(inflater, group, false)
        // The progress view is shown only when isOutsideTouch is true.
        if (args.isOutsideTouch) {
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.progressView.visibility = View.GONE
        }
        return binding
    }

    override fun onEmptyState() {
        return
    }

    override fun getBackgroundDrawable(): Drawable {
        // A transparent background leaves only the layout's own content visible.
        return resources.getDrawable(android.R.color.transparent, null)
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        // With MATCH_PARENT width and height, this anchors the window at the top centre.
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BaseDialog(context, theme)
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var resultCallback: ResultCallback<ClickEvent<Request2>>? = null

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // The third value is picked by showProgress from one of two stored texts.
        resultCallback?.accept(ClickEvent(
            Request2(args.url),
            UiState.Finished,
            if (args.showProgress) TextStore.lookup(byteArrayOf(), 251) else TextCodec.decode(byteArrayOf(), 41)
        ))

        // Clearing it makes a repeated onDismiss report nothing more.
        resultCallback = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dialog?.window?.apply {
            Reflector.invokeWithInt(byteArrayOf(), 180, decorView, 5638)

            // Short-edges cutout mode needs API 28; reassigning attributes is what applies the
            // changed params.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }

        val url = args.url
        val isFullscreen = args.isFullscreen

        val tag = TextStore.lookup(byteArrayOf(), 185)
        val builder = StringBuilder()
        Reflector.invokeWithString(byteArrayOf(), 61, builder, url)
        DebugLog.logDebug(
            tag,
            builder.append(TextCodec.decode(byteArrayOf(), 162)).append(isFullscreen).toString()
        )

        // Example: an empty url gives false; a full-screen url gives true; otherwise true only if
        // AdLoader already has an ad for the url.
        val shouldContinue = if (url.isNotEmpty()) {
            if (!isFullscreen) {
                if (AdLoader.getInstance().hasAd(url)) {
                    true
                } else {
                    DebugLog.logDebug(
                        TextCodec.decode(byteArrayOf(), 83),
                        TextCodec.decode(byteArrayOf(), 187)
                    )
                    // The url is handed to showAd and this dialog then closes itself.
                    AdLoader.getInstance().showAd(url)
                    false
                }
            } else {
                true
            }
        } else {
            DebugLog.logDebug(
                TextStore.lookup(byteArrayOf(), 241),
                TextCodec.decode(byteArrayOf(), 196)
            )
            false
        }

        if (shouldContinue) {
            // Both callbacks hold this fragment, so the loader reports success or failure back to
            // it.
            AdLoader.getInstance().loadWithCallbacks(
                url,
                ViewGroupHost(binding.adContainer),
                this,
                AdShownCallback(this),
                AdFailedCallback(this)
            )
        } else {
            // dismissAllowingStateLoss still dismisses after state is saved, and onDismiss then
            // reports Finished as usual.
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    data class AdArgs(
        val url: String,
        val isFullscreen: Boolean,
        val isDismissible: Boolean,
        val isOutsideTouch: Boolean
    ) : java.io.Serializable {
        /**
         * Declared in the body, so equals, hashCode, toString and copy ignore it, though Java
         * serialization still stores it.
         */
        var showProgress: Boolean = false
    }

    // Passes only the request part of a click event on to the wrapped callback.
    class StateForwarder(private val callback: ResultCallback<UiState>) :
        ResultCallback<ClickEvent<*>> {
        override fun accept(o: ClickEvent<*>) {
            callback.accept(o.entry)
        }
    }
}
