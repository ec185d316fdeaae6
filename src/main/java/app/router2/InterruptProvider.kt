package app.router2

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that creates an interrupt for a web URL
 */
interface InterruptProvider : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(webUrl: String): ItemSource?
}
