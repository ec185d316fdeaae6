package app.notify.cover

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.di.AppComponentHolder
import app.notify.IconCache
import app.store.model.Thumbnail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.binding.BaseViewModel

/**
 * The per-app switch page's apps: every other app with a launcher entry, its switch on unless the app is among
 * the kept switched-off ones; the switched-on apps are handed to the listener service as it lists them.
 */
class NotifyAppViewModel : BaseViewModel() {

    val apps = MutableLiveData<List<Thumbnail>>()

    fun loadApps() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) { readApps() }
            list.filter { it.clickable }.forEach { IconCache.stringCache[it.name] = it.caption }
            apps.value = list
        }
    }

    private fun readApps(): List<Thumbnail> {
        val context = AppComponentHolder.baseAppComponent.context()
        val pm = context.packageManager
        val switchedOff = IconCache.labelMap
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .map { info ->
                Thumbnail(
                    info.packageName,
                    info.applicationInfo.loadLabel(pm).toString(),
                    IconCache.icons[info.packageName] ?: info.loadIcon(pm),
                    !switchedOff.containsKey(info.packageName),
                )
            }
    }
}
