package core.framework.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's base activity. Its subclasses fill in the steps they need; [onCreate] runs them in
 * this order: window set-up, fragment look-up, content, views, data.
 */
abstract class BaseBinderMapper : AppCompatActivity() {

    /** Whether [prepareFragment] found a fragment to show. */
    var useFragment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit(savedInstanceState)
        routeIncomingLink()
        useFragment = prepareFragment()
        onSetupContent()
        setupContent()
        initView(savedInstanceState)
        initView()
        onInitialize(savedInstanceState)
        initData()
    }

    open fun onInit(savedInstanceState: Bundle?) {}

    /**
     * Window set-up of the pages drawn under the status bar. Their reflective calls name hidden (empty) methods and
     * fail, so [onCreate] does not run it.
     */
    open fun setupImmersiveWindow() {}

    /** Hands on the link that opened the page; pages opened by a link fill it in. */
    open fun routeIncomingLink() {}

    /** Looks up the fragment that the page shows; false when there is none. */
    open fun prepareFragment(): Boolean = false

    /** Called when the page has no fragment to show: it closes. */
    open fun onNoFragment() {
        finish()
    }

    open fun onSetupContent() {}

    open fun setupContent() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun onInitialize(savedInstanceState: Bundle?) {}

    open fun initData() {}

    /** Goes back as the back key does. */
    fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
