package app.main2

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.ui.screen.binding.mapper.BaseBinderMapper
import core.feature.common.res.ColorIds
import core.navigation.router.api.launcher.Router
import core.util.text.codec.StringDecoder
import support.pages.fragments.CheckoutBinding
import support.pages.fragments.PageTransaction

@Route(path = "/scratchers/pages/main")
class MainPageActivity : BaseBinderMapper() {
    override fun setupContent() {
        // Set status bar color
        val color = ContextCompat.getColor(this, ColorIds.colorStatusBar)
        window.statusBarColor = color

        // Get fragment from navigation
        val fragment = Router.getInstance()
            .route(StringDecoder.decode(byteArrayOf(), 3))
            .navigation() as CheckoutBinding

        // Add fragment to container
        val transaction = PageTransaction(supportFragmentManager)
        transaction.add(android.R.id.content, fragment, null)
        transaction.commit()
    }
}
