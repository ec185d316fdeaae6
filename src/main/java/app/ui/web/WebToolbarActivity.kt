/*
 * Hosts a toolbar fragment and a web fragment, both obtained through ARouter, in one activity.
 * onCreate first needs a WebParams.InRequestBox in ParamStore and finishes at once without it.
 * Otherwise the request is stored again under a second key before either fragment is built. File
 * pick results come back through onActivityResult to the file path callback held by a lazily
 * created GuideView, and the callback is cleared after each answer.
 */
package app.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.core.base.lib.common.store.ParamStore
import com.core.base.lib.common.ui.BaseBinderMapper
import core.framework.ui.BaseFragment
import com.pipe.page.web.ItemSource
import com.pipe.page.web.R
import com.pipe.page.web.model.GuideView
import com.pipe.page.web.model.WebParams

@Route(path = "/pipe/page/web")
class WebToolbarActivity : BaseBinderMapper() {

    init {
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 123)
    }

    private val toolbarContainerId: Int =
        R.id.toolbarContainer
    private val webContainerId: Int =
        R.id.webContainer
    /**
     * Created on first use with this activity as the ViewModelStoreOwner. Later calls while that
     * store lives get the same GuideView, so its callback and request code persist.
     */
    private val lazyGuideView: Lazy<GuideView> =
        lazy {
            ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            ).get(GuideView::class.java)
        }

    override fun initLayout() {
        setContentView(ItemSource.pi__activity_toolbar_web)
    }

    /**
     * Only RESULT_OK with GuideView's request code, or RESULT_CANCELED with any request code,
     * answers the callback. Any other result code, or an OK for a different request code, leaves
     * it pending.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            intent
        )
        val guideView: GuideView =
            lazyGuideView.value
        when {
            resultCode == Activity.RESULT_OK -> {
                if (requestCode
                    == guideView.requestCode
                ) {
                    val result = when {
                        // A null intent gives a null result. A non-null intent yields its data
                        // Uri, which may also be null.
                        intent == null || resultCode != Activity.RESULT_OK -> null
                        else -> intent.data
                    }
                    // A result without data is reported like a cancelled pick
                    guideView.filePathCallback?.onReceiveValue(
                        result?.let {
                            arrayOf<Uri>(
                                it
                            )
                        }
                    )
                    // Clearing the callback means each pending callback is answered at most once.
                    guideView.filePathCallback =
                        null
                }
            }

            resultCode == Activity.RESULT_CANCELED
            -> {
                guideView.filePathCallback?.onReceiveValue(
                    null
                )
                guideView.filePathCallback =
                    null
            }
        }
    }


    override fun onCreate(instanceState: Bundle?) {
        super.onCreate(
            instanceState
        )

        // A missing entry, or an entry of another type, finishes the activity. The return then
        // stops onCreate before any fragment is created.
        val onCallEntity =
            ParamStore.instance.get(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 149)
            ) as? WebParams.InRequestBox
                ?: run {
                    finish()
                    return
                }
        ParamStore.instance.put(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 239),
            onCallEntity
        )

        // The hard cast throws if navigation returns anything other than a BaseFragment, null
        // included.
        val toolbarFragment =
            ARouter.getInstance()
                .build(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 196))
                .navigation() as BaseFragment
        val webFragment =
            ARouter.getInstance()
                .build(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 39))
                .navigation() as BaseFragment

        // The toolbar is committed before the web fragment. Because each commit is synchronous,
        // the toolbar is already attached when the web fragment is added.
        replaceFragment(
            toolbarFragment,
            toolbarContainerId
        )
        replaceFragment(
            webFragment,
            webContainerId
        )
    }

    /**
     * Replaces whatever is in the container whose id is deserializationExceptionHandler with
     * codeCallback, using a fade transition. commitNow runs the transaction before returning and
     * adds nothing to the back stack.
     */
    fun replaceFragment(
        codeCallback: BaseFragment,
        deserializationExceptionHandler: Int
    ) {
        val supportFm: FragmentManager =
            supportFragmentManager
        val data: FragmentTransaction =
            supportFm
                .beginTransaction()
        data.replace(
            deserializationExceptionHandler,
            codeCallback,
            null
        )
        data.setTransition(
            FragmentTransaction.TRANSIT_FRAGMENT_FADE
        )
        data.commitNow()
    }

}
