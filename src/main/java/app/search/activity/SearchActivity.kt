/*
 * Search entry screen that shows an input field prefilled from the launching intent. On submit, it
 * turns the query into a key with DpSdkInitializer.buildUserKey and opens WebViewActivity with
 * both. initView finishes other tracked activities, hides the action bars and sets edge-to-edge
 * window flags. setListeners wires the submit, editor-action and clear handlers, each built with a
 * reference to this activity.
 */
package app.search.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.webview.WebViewActivity
import com.qq.e.base.IBase
import core.app.news.main.R
import core.app.news.main.databinding.SearchActivityBinding
import ads.cpu.dp.ui.DpSdkInitializer
import core.app.news.main.ui.search.DelayedHide
import core.app.news.main.ui.search.EditorActionListener
import core.app.news.main.ui.search.ItemClickListener
import core.app.news.main.ui.search.SubmitClickListener
import app.ads.ui.ActivityTracker
import core.app.ui.base.SearchViewModel
import ui.binding.BaseBindingActivity as BaseActivity
import app.settings2.LogTag
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class SearchActivity : BaseActivity<SearchActivityBinding, SearchViewModel>(), IBase {
    @JvmField
    val mainHandler = Handler()

    override fun getLayoutId(): Int = R.layout.news_activity_hot_input

    override fun setListeners() {
        val binding = this.binding
        binding.submitButton.setOnClickListener(SubmitClickListener(this))
        binding.inputView.setOnEditorActionListener(EditorActionListener(this))
        binding.clearButton.setOnClickListener(ItemClickListener(this))
    }

    /**
     * Returns false and shows a short toast when buildUserKey gives null or an empty string. After
     * launching the web view it returns true, and the raw query text is passed along with the key.
     */
    fun submitQuery(): Boolean {
        val currentText = binding.inputView
        val query = currentText.text.toString()

        val dpSdkInitializerInstance = DpSdkInitializer
        val realness = dpSdkInitializerInstance.buildUserKey(query)

        val isEmpty = realness == null || realness.length == 0
        if (isEmpty) {
            val empty = StringCipher.decode(byteArrayOf(), 57)
            Toast.makeText(this, empty, Toast.LENGTH_SHORT).show()
            return false
        }

        val launcher = WebViewActivity.Launcher
        launcher.startActivity(this, query, realness, 2, null)
        return true
    }

    override fun createViewModel(): SearchViewModel {
        val factory = ViewModelProvider(this)
        val viewModel = factory.get(SearchViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        val tracker = ActivityTracker.instance
        val allActivities = tracker.createdActivities

        // Finishes every other activity the tracker has recorded, so this screen is the one left
        // open.
        allActivities.forEach {
            if (this != it) {
                it.finish()
            }
        }

        mainHandler.postDelayed(DelayedHide(this), 500)

        // ActionBar/SupportBar handling
        val simpleBar = getActionBar()
        // Both the framework and support action bars are hidden, since which one exists depends on
        // the activity's theme.
        simpleBar?.hide()
        val bar = supportActionBar
        bar?.hide()

        val window = getWindow()
        // A transparent status bar; with the layout flags below, content draws underneath it.
        window.setStatusBarColor(0)
        // 0x500 is SYSTEM_UI_FLAG_LAYOUT_STABLE (0x100) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // (0x400).
        val decorFlags = 0x500
        window.getDecorView().setSystemUiVisibility(decorFlags)

        // API 28+ display cutout
        if (Build.VERSION.SDK_INT >= 28) {
            // layoutInDisplayCutoutMode exists only from API 28, hence the guard. setAttributes is
            // what makes the window apply the change.
            val attributes2 = window.getAttributes()
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES = 1
            attributes2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(attributes2)
        }

        val intent = intent
        // A missing intent or extra falls back to an empty string, so the field starts blank.
        val keywords = intent?.getStringExtra(oOooO00O.o0o00o(byteArrayOf(), 10)) ?: ""

        val infoKey = LogTag
        val infoMessage = oOooO00O.o0o00o(byteArrayOf(), 63)
        val infoValue = StringCipher.decode(byteArrayOf(), 63) + keywords

        // Logs through LogTag.info with a decoded message and a decoded prefix followed by the
        // keywords.
        infoKey.info(infoMessage, infoValue)

        binding.inputView.setText(keywords)

        // Puts the cursor after the prefilled text: for "abc" the selection is 3, and it is 0 when
        // the field is empty.
        val textLength = binding.inputView.getText()?.length ?: 0
        binding.inputView.setSelection(textLength)
    }

    override fun onDestroyed() {
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Decoded value is not kept
            StringCipher.decode(byteArrayOf(), 124)
        }
    }
}
