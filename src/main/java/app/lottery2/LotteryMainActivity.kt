/*
 * Shows a lottery page by resolving a fragment through the router and placing it over the window's
 * content area. onCreate injects router fields, colours the status bar, builds a route from a
 * decoded path, casts what navigation returns to a Fragment and adds it with a fade.
 */
package app.lottery2

import core.framework.ui.BaseBinderMapper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.game.lottery.main.R
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/lottery/main")
class LotteryMainActivity: BaseBinderMapper() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        (ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 239)).navigation() as Fragment)
            .also {
                supportFragmentManager.apply {
                    beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        // The fragment is tagged with its simple class name, and
                        // commitAllowingStateLoss lets the commit go ahead even after the
                        // activity's state has been saved.
                        add(android.R.id.content, it, it.javaClass.simpleName)
                    }.commitAllowingStateLoss()
                }
            }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {}
}
