/*
 * Shows one of three cleanup screens in a single container, chosen by an integer extra in the
 * launching intent. setListeners reads the intent and stores a count and a MenuItem on the
 * CleanStateModel. The MenuItem comes from the shared memory cache, or is a new one. It then sets
 * the toolbar title and header visibility and commits the chosen fragment. That fragment is kept
 * so onActivityResult can pass request and result codes to it, and onDestroy releases the
 * CyleLorManager singleton.
 */
package app.cylelor.ui2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import ui.binding.BaseBindingActivity
import ui.binding.BaseViewModel
import app.media.model.MenuItem
import com.cleaner.cylelor.data.manager.CyleLorManager
import app.cylelor.ui.CleanupFragment
import app.cylelor.ui.HomeFragment
import app.cylelor.ui.VideoCleanFragment
import app.clean.viewmodel.CleanStateModel
import com.cleaner.module.R
import com.cleaner.module.databinding.CleanupActivityCyleLorBinding
import com.foundation.util.cache.memory.store.MemoryCache
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as CallHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * ARouter opens this activity by this path, the same way NavClickListener opens its own target.
 */
@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingActivity<CleanupActivityCyleLorBinding, CleanStateModel>(
) {

    /**
     * Stays null when the type extra matches no branch, so no fragment is added and
     * onActivityResult passes nothing on.
     */
    @JvmField
    var currentFragment : Fragment?=null
    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun createViewModel(): CleanStateModel {
        // The provider keeps one CleanStateModel per activity across configuration changes, built
        // through its Factory.
        return ViewModelProvider(this, CleanStateModel.Factory())[CleanStateModel::class.java]
    }

    /**
     * All screen setup happens here, since initViews is empty.
     */
    override fun setListeners() {
        val window = window
        val decorView = CallHelper.callForView(byteArrayOf(), 197, window, 0)
        CallHelper.call(byteArrayOf(), 29, decorView, 1280)
        // The cutout mode field exists only from API 28, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val intent = intent
        if (intent != null) {
            (getViewModel() as CleanStateModel).count = intent.getIntExtra(oOooO00O.o0o00o(byteArrayOf(), 138), 0)
            // A missing extra gives 0, which matches no branch below.
            var type = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 250),0)
                (getViewModel() as CleanStateModel).owner = MemoryCache.instance[oOooO00O.o0o00o(byteArrayOf(), 56)] as? MenuItem ?: MenuItem()
            // For example, type 4 hides the header and shows CleanupFragment, while types 2 and 3
            // keep the header visible.
            when(type){
                2 ->{
                    (binding as CleanupActivityCyleLorBinding).toolbar.toolbarId.setTitle(oOooO00O.o0o00o(byteArrayOf(), 76))
                    (binding as CleanupActivityCyleLorBinding).fragmentHeader.visibility = View.VISIBLE;
                    currentFragment = HomeFragment()
                }
                4 ->{
                    (binding as CleanupActivityCyleLorBinding).toolbar.toolbarId.setTitle(StringDecoder.decode(byteArrayOf(), 113))
                    (binding as CleanupActivityCyleLorBinding).fragmentHeader.visibility = View.GONE;
                    currentFragment = CleanupFragment()
                }
                3 ->{
                    (binding as CleanupActivityCyleLorBinding).toolbar.toolbarId.setTitle(StringDecoder.decode(byteArrayOf(), 123))
                    currentFragment = VideoCleanFragment()
                    (binding as CleanupActivityCyleLorBinding).fragmentHeader.visibility = View.VISIBLE;
                }
            }
            // replace removes any fragment already in the container before adding this one.
            currentFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.container,
                    it
                ).commit()
            }

        }
        (binding as CleanupActivityCyleLorBinding).fragmentHeader.setOnClickListener(NavClickListener)
        (binding as CleanupActivityCyleLorBinding).toolbar.toolbarId.setNavigationOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                this@CyleLorActivity.finish()
            }
        })
    }

    /**
     * Being an object, the listener holds no reference to the activity.
     */
    object NavClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build(oOooO00O.o0o00o(byteArrayOf(), 215)).navigation()
        }
    }
    /**
     * Only HomeFragment and VideoCleanFragment get the codes. A CleanupFragment gets nothing, and
     * a null listener or view model drops the result because of the safe calls.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(currentFragment){
            is HomeFragment ->{
                (currentFragment as HomeFragment?)?.listener?.onResult(requestCode,resultCode)
            }
            is VideoCleanFragment ->{
            var videoCleanFragment = currentFragment as VideoCleanFragment?
                videoCleanFragment?.cleanViewModel?.onResult(requestCode,resultCode)
            }
        }
        // Called after the forwarding, so the base handling still runs for every result.
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so the manager is released only when the activity is
        // destroyed.
        CyleLorManager.getInstance().release()
    }
}
