/*
 * ARouter provider for sense-related settings: clearing background tasks after sense, simple feed
 * style, home-style alive-activity limit and the lock receiver watcher.
 */
package app.api.settings

import app.api.LockReceiverWatcher

import com.alibaba.android.arouter.facade.template.IProvider

interface SenseSettings : IProvider {

    /**
     * 在sense完成后是否清理后台
     */
    fun setClearTaskAfterSenseFinished(clear: Boolean)

    /**
     * 获取在sense完成后是否清理后台的设置值
     */
    fun getClearTaskAfterSenseFinished(): Boolean

    fun useSimpleFeedStyle(useSimple: Boolean)

    fun setHomeStyleAliveActivityLimit(limit: Int)

    fun getLockReceiverWatcher(): LockReceiverWatcher
}
