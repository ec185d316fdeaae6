package app.core.scenes.impl.ui.popup.manager

import androidx.fragment.app.Fragment
import app.data.model2.ItemGroup
import app.data.model2.ParseToken
import app.media.model.CleanCache

/**
 * The scene popup base under the names the battery-level popup uses: its texts ([createPopupConfig]),
 * its steps ([getSmartTasks]) and its page ([observeType]).
 */
abstract class PopupInfo : app.popup.PopupInfo() {

    abstract fun createPopupConfig(): ParseToken

    abstract fun getSmartTasks(): ItemGroup

    /** The page that shows the scene, which tells [callback] its result; scenes with no page of their own give none. */
    open fun observeType(callback: CleanCache<Fragment, Boolean>): Fragment? = null

    override fun getPopupConfig(): ParseToken = createPopupConfig()

    override fun getTaskData(): ItemGroup = getSmartTasks()

    override fun observeData(cb: (Fragment, Boolean) -> Unit): Fragment? = observeType(cb)
}
