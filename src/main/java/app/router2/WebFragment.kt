/*
 * Hosts a routed WebView page. Once the activity exists, it reads page arguments from a service
 * resolved through RouterCenter and copies them into fields. It then looks up an InterruptProvider
 * through ARouter and hands the WebView, title, optional ItemSource and title flag to a
 * WebViewController shared at activity scope. Finally it loads the URL and wires the click and
 * scroll listeners. A back-press callback registered in onInit walks WebView history and, when
 * history runs out, asks a WebHost activity to finish the page.
 */
package app.router2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import com.base.app.core.ui.fragment.BaseFragment
import com.base.app.core.ui.fragment.WebHost
import com.base.app.core.ui.router.RouterCenter
import com.feed.request.core.util.route.resolveService
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import com.pipe.sense.web.databinding.WebBinding
import java.util.concurrent.atomic.AtomicBoolean
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.launch
import params.WebPageArgs

@Route(path = "/pipe/sense/web")
class WebFragment : BaseFragment<WebFragment?, WebBinding?>() {
    var url: String = ""
    var title: String? = ""
    private var interrupt: InterruptProvider? = null
    /**
     * Replaced by the route's tag. When that tag is null or empty, it falls back to
     * StringCipher.decode before the provider is asked for an ItemSource.
     */
    private var interruptName: String =
        StringDecoder.decryptString(byteArrayOf(), 207)
    private var shouldShowTitle = false
    val backHandled: AtomicBoolean = AtomicBoolean(false)

    override fun onInit(savedInstanceState: Bundle?) {
        // Intercept the system back press
        val activity: FragmentActivity = requireActivity()
        // Passing this as the LifecycleOwner means the callback only receives back presses while
        // the fragment is at least started. It is removed when the fragment is destroyed.
        activity.onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Creates the shared RouterCenter on first use, so the non-null assertion below holds.
        if (RouterCenter.instance == null) {
            RouterCenter.instance = RouterCenter()
        }
        val routeRequest = resolveService(
            RouterCenter.instance!!,
            StringDecoder.decryptString(byteArrayOf(), 72)
        ) as WebPageArgs?

        if (routeRequest == null) {
            // Without arguments nothing further is set up: no URL is loaded and no listeners are
            // attached.
            return
        }


        url = routeRequest.path

        title = routeRequest.group

        interruptName = routeRequest.tag

        shouldShowTitle = routeRequest.greenChannel
        val name = StringDecoder.decryptString(byteArrayOf(), 140)
        val i = ARouter.getInstance().build(
            name
        ).navigation() as? InterruptProvider
        // A null or non-InterruptProvider navigation result keeps the previous provider.
        if(null != i) interrupt = i

        presenter().foo = viewModel

        if (interruptName.isNullOrEmpty()) {
            interruptName = StringCipher.decode(byteArrayOf(), 51)
        }

        // With no provider, itemSource is null. setupWebView then gets null and onPageLoad is
        // skipped.
        val itemSource: ItemSource? = interrupt?.createInterrupt(interruptName)

        viewModel.setupWebView(
            presenter().webView,
            title,
            itemSource,
            shouldShowTitle
        )

        itemSource?.onPageLoad(
            requireActivity(),
            requireActivity(),
            presenter().webView
        )
        // The controller gets the URL before loading starts.
        viewModel.setUrl(url)
        presenter().backButton.setOnClickListener { v: View? ->
            viewModel.loadCurrentUrl(
                this.presenter().webView
            )
        }
        presenter().webView.loadUrl(url)
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            presenter().webView.setOnScrollChangeListener(
                ScrollTriggerListener(
                    this
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        try {
            presenter().webView.stopLoading()
            presenter().webView.destroy()
        } catch (e: Exception) {
        }
    }

    // Goes back in the WebView history; when there is none, lets the host finish the page
    private val backCallback: OnBackPressedCallback =
        object : OnBackPressedCallback( /* enabled = */true) {
            override fun handleOnBackPressed() {
                val web = presenter().webView
                // available ends true only when the WebView has history. For example, after two
                // in-page navigations, two presses go back and a third reaches the branch below.
                var available = false
                if (web != null) {
                    if (web.canGoBack()) available = true
                }
                if (available) {
                    web.goBack()
                }
                if (!available) {
                    // Disabling the callback lets a later press pass to the next handler instead
                    // of repeating this path.
                    isEnabled = false
                    LogManager.d(StringDecoder.decryptString(byteArrayOf(), 27))
                    val wh = activity as? WebHost
                    wh?.let {
                        // finishWebPage runs as a coroutine in the activity's lifecycleScope, so
                        // it is cancelled if the activity is destroyed first.
                        it.lifecycleScope.launch {
                            wh.finishWebPage()
                        }
                    }
                }
            }
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WebBinding.inflate(inflater, container, false)
    }

    private val viewModelLazy: Lazy<WebViewController> = lazy {
        // Scoped to the activity, so every fragment in it shares one controller.
        // NewInstanceFactory requires a no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }

    /**
     * The first access must come after attachment, because requireActivity throws while the
     * fragment is detached.
     */
    val viewModel: WebViewController
        get() = viewModelLazy.value

    override fun initData() {
    }


    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
