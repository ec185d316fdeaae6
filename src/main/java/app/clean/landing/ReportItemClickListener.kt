/*
 * Handles a tap on a report list item in three steps. It sends a click event tagged with the scene
 * title, then a second event describing the selected ids and the cache summary, and finally runs
 * the tapped CleanTask. All scene data is read from the ScenesViewModel of the host's fragment,
 * which must be a ScenesViewModel or the cast throws.
 */
package app.clean.landing

import android.view.View
import app.bootstrap.EventDispatcher
import app.cleaner.CleanTask
import app.scenes.ui.lottie.ScenesViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as Outlines
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import ui.base.ItemAdapter

class ReportItemClickListener(private val host: ReportHost) : ItemAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // The adapter's items must be CleanTask instances; any other type throws
        // ClassCastException.
        val task = item as CleanTask
        val fragment = host.fragment
        val reportType = LandingConfig.reportType

        // 埋点点击
        val title = (fragment.viewModel as ScenesViewModel).sceneData.title
        val eventMap = Outlines.newEventMap(byteArrayOf(), 166, title)
        eventMap.put(oOooO00O.o0o00o(byteArrayOf(), 238), title)
        val eventDispatcher = EventDispatcher.instance
        Outlines.sendEvent(byteArrayOf(), 24, eventDispatcher, eventMap)

        val sceneManager = (host.fragment.viewModel as ScenesViewModel).getSceneManager()
        val cacheInfo = sceneManager.cacheInfo
        val maps = HashMap<String, String>()
        val idNames = StringBuilder()
        // Joins the names with '+' and leaves a trailing separator, so ids named "A" and "B" give
        // "A+B+".
        sceneManager.selectedIds.forEach { id ->
            idNames.append(sceneManager.getNameById(id))
            idNames.append('+')
        }
        // Only result codes 201 and 202 add an extra entry; any other code leaves it out.
        when (sceneManager.resultCode) {
            201 -> {
                maps[StringCipher.decode(byteArrayOf(), 150)] =
                    idNames.toString()
            }

            202 -> {
                maps[StringCipher.decode(byteArrayOf(), 252)] =
                    StringCipher.decode(byteArrayOf(), 0)
            }
        }
        maps[StringCipher.decode(byteArrayOf(), 224)] = cacheInfo.summary
        // The tapped position indexes selectedIds directly, so it must be less than that list's
        // size.
        maps[StringCipher.decode(byteArrayOf(), 234)] = sceneManager.getNameById(sceneManager.selectedIds[position])
        eventDispatcher.trackEvent(oOooO00O.o0o00o(byteArrayOf(), 93), maps)
        // The task runs only after both events have been sent.
        val context = host.fragment.requireContext()
        task.handle(context)
    }
}
