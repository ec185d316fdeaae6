package app.notify

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.core.di.AppComponentHolder
import app.notifications.listener.data.local.store.cache.memory.repository.impl.SupportedApps
import app.storage3.GsonHolder
import app.storage3.MmkvHolder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * The launcher icons of the apps whose notifications the cleaner lists, loaded once per package, and the
 * apps' switches: [stringCache] holds the switched-on apps (the listener service collects their notifications),
 * [labelMap] the switched-off ones, kept as JSON in MMKV by the switch page.
 */
object IconCache {

    val icons = Icons()

    /** The switched-on apps, by package name: the listener service's supported apps. */
    val stringCache: MutableMap<String, String>
        get() = SupportedApps.apps

    /** The switched-off apps, by package name, as last kept in MMKV (under the key the switch page writes them with). */
    val labelMap: HashMap<String, String> by lazy {
        val key = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0xd9)
        val json = MmkvHolder.mmkv.value.decodeString(key, null)
        val kept: HashMap<String, String>? = try {
            GsonHolder.gson.fromJson(json ?: "", object : TypeToken<HashMap<String, String>>() {}.type)
        } catch (e: JsonParseException) {
            null
        }
        kept ?: HashMap()
    }

    class Icons {
        private val loaded = HashMap<String, Drawable?>()

        operator fun get(packageName: String): Drawable? = loaded.getOrPut(packageName) {
            try {
                AppComponentHolder.baseAppComponent.context().packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}
