package app.cleanup.ui.header

import app.cleanup.binding.CleanupResources
import app.media.model.IndexedEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * ScanHeaderUpdater - Updates the scan header after a short delay.
 *
 * After waiting two seconds it updates the header for every entry of type 1,
 * choosing the result layout by the entry's size, then stops the header
 * animation and resets its progress.
 */
internal class ScanHeaderUpdater(
    private val holder: JunkCleanHeaderHolder,
    private val data: IndexedEntry
) {

    /**
     * Waits two seconds off the main thread, then renders the result on the main thread.
     *
     * Entries below 1000 KB show the small result, entries below 50 MB bind the summary,
     * larger ones also switch the header background to the warning drawable.
     */
    suspend fun updateUI() {
        withContext(Dispatchers.IO) {
            delay(2000)
        }

        withContext(Dispatchers.Main) {
            val entry = data.item
            entry?.entries?.forEach { menuItem ->
                if (menuItem.type == 1)
                    when {
                        menuItem.timestamp < 1024 * 1000L    -> holder.showSmallResult(data.item!!.timestamp)
                        menuItem.timestamp < 50 * 1024 * 1024L -> holder.bindSummary(data.item!!)
                        else -> {
                            val item = data.item!!
                            holder.binding.root.setBackgroundResource(CleanupResources.cleanup_junk_waring)
                            holder.bindSummary(item)
                        }
                    }
            }
            holder.binding.animationView.run {
                oOO0o0OO()
                progress = 0f
            }

        }
    }
}
