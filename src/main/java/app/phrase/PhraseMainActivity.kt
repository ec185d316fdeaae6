/*
 * Hosts a single fragment, looked up through the router, in the activity's content area, after
 * injecting routed fields and tinting the status bar. The navigation result is cast to Fragment,
 * imported as CheckoutBinding, so a null or non-Fragment result makes the cast throw.
 */
package app.phrase

import androidx.core.content.ContextCompat
import core.framework.ui.BaseBinderMapper
import androidx.fragment.app.Fragment as CheckoutBinding
import app.binding.FragmentTransactionImpl
import app.phrase.common.R
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseBinderMapper() {

    override fun initView() {
        Router.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.PhraseStatusBar)

        val audioFragment =
            Router.getInstance().build(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 139)).navigation() as CheckoutBinding
        supportFragmentManager.run {
            // The fragment is added only when the content area is empty, so after recreation the
            // restored fragment stays and no duplicate is added.
            if (findFragmentById(android.R.id.content) == null) FragmentTransactionImpl(this).apply {
                add(android.R.id.content, audioFragment, audioFragment.javaClass.simpleName)
                commit()
            }
        }
    }
}
