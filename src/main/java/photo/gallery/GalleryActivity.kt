/*
 * Hosts a two-tab gallery screen: a ViewPager2 driven by PhotoProviderAdapter is linked to a
 * TabLayout through TabLayoutMediator, which titles positions 0 and 1 from string resources.
 * setupImmersiveWindow lays content under the status bar. onCreate binds the layout, styles the
 * tab strip with vertical dividers and installs GalleryTabListener, which logs each selection and
 * shows a message for the first two positions. The back button, onResume and tab selection all
 * send messages through EventDispatcher, which is imported under both the Toaster and AudioAdapter
 * aliases.
 */
package photo.gallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import core.framework.ui.BaseBinderMapper
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.feature.photo.main.R
import photo.list.adapter.PhotoProviderAdapter
import app.feature.photo.main.databinding.PhotoActivityGalleryBinding
import app.bootstrap.EventDispatcher as AudioAdapter
import app.animation.DimensionUtils
import app.bootstrap.EventDispatcher as Toaster
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as DecorViewHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * CN: 图集容器，使用 ViewPager2 + Tab 展示照片 / 模特图片。
 */
@Route(path = "/photo/gallery")
class GalleryActivity : BaseBinderMapper() {

    /**
     * CN: 沉浸式窗口：内容延伸到状态栏，刘海屏短边区域可用，状态栏使用深色图标。
     */
    override fun setupImmersiveWindow() {
        val view = DecorViewHelper.decorViewOf(byteArrayOf(), 197, window, 0)
        DecorViewHelper.setSystemUiFlags(byteArrayOf(), 29, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28 (P), so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Writing the params object back is what makes the window apply the changed cutout
            // mode.
            window.attributes = params
        }
        // Plain assignment replaces any visibility flags already on the decor view with just these
        // two: layout behind the status bar and dark status-bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PhotoActivityGalleryBinding>(this, R.layout.photo_activity_gallery)
        val tabs: TabLayout = binding.tabs
        val pager: ViewPager2 = binding.pager

        pager.adapter = PhotoProviderAdapter(this)
        // The TabLayout's first child is the strip that holds the tab views; the cast throws
        // ClassCastException if it is not a LinearLayout.
        val tabChild = tabs.getChildAt(0) as LinearLayout
        // Middle mode draws the divider only between tabs, never before the first tab or after the
        // last.
        tabChild.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabChild.dividerDrawable =
            ContextCompat.getDrawable(
                this,
                R.drawable.photo_tab_divider_vertical
            )
        tabChild.dividerPadding = DimensionUtils.pxToDp(12f)
        tabs.addOnTabSelectedListener(GalleryTabListener())
        // The mediator makes one tab per pager page and keeps selection in sync both ways, but
        // nothing is linked until attach() runs. Any page past index 1 gets a tab with null text.
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.photo_title)
                1 -> getString(R.string.model_picture_title)
                else -> null
            }
        }.attach()

        binding.backButton.setOnClickListener {
            Toaster.show(StringDecoder.decryptString(byteArrayOf(), 230))
            AudioAdapter.play(TextDecoder.decode(byteArrayOf(), 249))
            finish()
        }
    }

    /**
     * This runs on every return to the foreground, not only after onCreate, so the message and
     * sound repeat each time.
     */
    override fun onResume() {
        super.onResume()
        Toaster.show(StringDecoder.decryptString(byteArrayOf(), 73))
        AudioAdapter.play(TextDecoder.decode(byteArrayOf(), 48))
    }

    /**
     * CN: 记录 Tab 切换并按位置上报。
     */
    class GalleryTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // tab is nullable: position 1 logs the prefix followed by "1", while a null tab logs
            // the prefix followed by "null" and matches neither branch below.
            LogManager.log(StringDecoder.decryptString(byteArrayOf(), 174) + tab?.position)
            if (tab?.position == 0) {
                Toaster.show(TextDecoder.decode(byteArrayOf(), 129))
            } else if (tab?.position == 1) {
                Toaster.show(TextDecoder.decode(byteArrayOf(), 47))
            }
        }

        /**
         * Unselect and reselect events are ignored.
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }
}
