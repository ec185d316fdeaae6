/*
 * Decides when to show a battery reminder popup and supplies its tasks and display data.
 * checkScenes counts rows that the dao's countBetween matches for the current battery level over
 * the last half hour. Only when at least ten are found does it put the count on the current scene
 * as its label and empty the table. getTaskData returns three cleanup tasks: the first also
 * empties that table, and the second stops background apps. The database and dao are created
 * lazily on first use.
 */
package app.popup.cleanup

import app.R
import app.media.model.CleanCache as Callback2
import app.lifecycle.Battery as BatteryState
import app.callbacks.utils.ProcessUtils2
import core.ui.binding.CheckoutBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.core.di.AppComponentHolder
import app.data.model2.ItemDao
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.database2.AppDatabase
import app.feed.request.CoroutineUtils
import app.lifecycle.Battery
import app.log.Logger as LogManager
import app.popup.PopupInfo
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PowerReminderPopupScenes : PopupInfo() {
    override fun getIconRes(): Int = R.drawable.news_tp__pop_danliangxj

    private val appComponent: AppDatabase by lazy {
        // Locks on the AppDatabase companion so that callers racing here set INSTANCE only once;
        // an INSTANCE that is already set is reused.
        synchronized(AppDatabase.Companion) {
            if (AppDatabase.INSTANCE == null) {
                AppDatabase.INSTANCE = AppDatabase.getInstance(AppComponentHolder.baseAppComponent.application())
            }
            AppDatabase.INSTANCE!!
        }
    }
    private val repository: ItemDao by lazy { appComponent.cacheDao() }

    /**
     * Each action is a suspending block that returns true; the last two wait 700 ms, and only the
     * second does work besides waiting.
     */
    override fun getTaskData(): ItemGroup {
        val items = mutableListOf<NamedTask>()

        items.add(NamedTask(
            StringCipher.decode(byteArrayOf(), 202),
            action = { repository.deleteAll(); true }
        ))

        items.add(NamedTask(
            StringCipher.decode(byteArrayOf(), 38),
            action = {
                ProcessUtils2.killBackgroundApps()
                delay(700); true
            }
        ))

        items.add(NamedTask(
            StringDecoder.decryptString(byteArrayOf(), 218),
            action = {
                delay(700); true
            }
        ))

        return ItemGroup(StringDecoder.decryptString(byteArrayOf(), 115), "", items)
    }

    override fun observeData(cb: Callback2<CheckoutBinding, Boolean>): CheckoutBinding {
        // Passes on only the binding and the charging flag, drops the third listener argument, and
        // returns the binding made by the registration.
        return Battery.addOnBatteryStateChangedListener { binding, isCharging, _ ->
            cb.invoke(binding, isCharging)
        }
    }

    override suspend fun checkScenes(weatherData: Any?): Boolean {
        val bindingInfo = BatteryState.state
        val currentLevel = bindingInfo.level
        val timestamp = System.currentTimeMillis()
        // Start of the 30-minute window that is counted
        val preLoad = timestamp - (10 * 60 * 3 * 1000)

        // The count is read on the IO dispatcher so the database query stays off the caller's
        // thread.
        val num = withContext(CoroutineUtils.ioDispatcher) {
            repository.countBetween(currentLevel, preLoad, timestamp)
        }

        LogManager.logError(StringCipher.decode(byteArrayOf(), 45), StringDecoder.decryptString(byteArrayOf(), 138) + num)
        // For example, a count of 9 returns false and keeps the rows, while a count of 12 labels
        // the scene 12 and clears the table.
        if (num < 10) {
            return false
        }
        val result = currentScene()
        result.label = (num.toString())
        // Emptying the table after a hit means the next check starts counting again from zero.
        repository.deleteAll()
        return true
    }

    override fun buildScene(): ParseToken {
        val token = ParseToken(
            8,
            StringDecoder.decryptString(byteArrayOf(), 103),
            StringCipher.decode(byteArrayOf(), 15),
            "",
            StringCipher.decode(byteArrayOf(), 95),
            StringCipher.decode(byteArrayOf(), 35),
            StringDecoder.decryptString(byteArrayOf(), 120),
            StringDecoder.decryptString(byteArrayOf(), 65),
            StringCipher.decode(byteArrayOf(), 195)
        )
        token.priority = 23
        token.setTail("")
        return token
    }
}
