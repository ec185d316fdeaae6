/*
 * Drives the clean page fragment through the helper actions it exposes rather than through its
 * views, because hosting it fails part way. Scan results go in through ListChangeObserver and
 * SizeUpdateAction, selections through SelectionUpdateAction, and cleaning through ItemLoader, and
 * CleanViewModel's summary is checked after each step. The last test runs a real JunkExecutor scan
 * registered with ScanCoordinator, then cleans its file through the task registered under 100.
 * Scans and tasks are kept in process-wide singletons, so the After method removes the ones these
 * tests add.
 */
package app.cleanertest11

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.clean.jobs.ItemLoader
import app.clean.jobs.ListChangeObserver
import app.clean.jobs.SelectionUpdateAction
import app.clean.jobs.SizeUpdateAction
import app.clean.jobs.TencentCleanFragment
import app.clean.viewmodel.CleanViewModel
import app.cleaner.TaskRegistry
import app.config.SettingsEntry
import app.media.model.IndexedEntry
import app.media.model.Playlist
import app.junk.executor.JunkExecutor
import app.junk.executor.scan.ScanCoordinator
import app.scan.files.FileScanner
import app.scan.files.LocalSource
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The WeChat/QQ clean page, opened by its route: it stops as it makes its section (a hidden value); its scan totals, selection and clean button run on its own view model. */
@RunWith(RobolectricTestRunner::class)
class TencentCleanPageTest {

    @After
    fun forgetScans() {
        // Drops the scan keyed 2 and the task keyed 100 that these tests leave behind, so later
        // tests start without them.
        ScanCoordinator.getInstance().activeScans.remove(2)
        (TaskRegistry.getInstance().tasks() as MutableMap).remove(100)
    }

    /** Opens the page for WeChat (its argument key is hidden, so it is the empty key); it stops as it makes its section. */
    private fun openPage(): TencentCleanFragment {
        val page = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").withInt("", 2).navigation() as TencentCleanFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // runCatching keeps the failed commit, so the page, already past its header, can still be
        // used by the tests.
        val stop = runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        // toString of a null exception gives the text null, so this assert also fails if the
        // commit succeeds.
        assertTrue(stop.exceptionOrNull().toString().contains("DisplayMetrics"))
        return page
    }

    /**
     * Polls the main looper every 20 ms for up to ten seconds, because the awaited events are not
     * ready at once. The final assert fails the test if the condition never holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun theRoutedPageShowsItsHeaderThenStopsAtItsSection() {
        val page = openPage()
        // The page added one header view and no section view, which places the stop between the
        // two.
        assertEquals(1, page.binding.headerContainer.childCount)
        assertEquals(0, page.binding.sectionContainer.childCount)
    }

    @Test
    fun aStartedScanShowsItsSizeInTheHeaderAndHidesTheRecommendations() {
        val page = openPage()
        // The visibilities are set opposite first, so the checks below show that the observer
        // swapped them.
        page.binding.progressView.visibility = View.GONE
        page.binding.contentView.visibility = View.VISIBLE
        // 2048 bytes in the playlist's timestamp show as 2.0 in the size text plus KB in the unit
        // text.
        ListChangeObserver<IndexedEntry>(page).onChanged(IndexedEntry(100, Playlist(timestamp = 2048L)))
        val header = page.emptyStateHelper.binding
        assertEquals("2.0KB", header.sizeText.text.toString() + header.unitText.text)
        assertEquals(View.VISIBLE, page.binding.progressView.visibility)
        assertEquals(View.GONE, page.binding.contentView.visibility)
    }

    @Test
    fun scannedCategoriesMakeTheTotalsAndASelectionChangeMovesTheSelectedSize() {
        val page = openPage()
        val model = page.getViewModel() as CleanViewModel
        val cache = SettingsEntry(name = "Cache", label = 3000L)
        val images = SettingsEntry(name = "Images", label = 1000L)

        // Worked totals: 3000 + 1000 gives a total of 4000. Both entries count as selected, so the
        // selected size is also 4000.
        SizeUpdateAction(ListChangeObserver<Any>(page)).invoke(arrayListOf(cache, images))
        assertEquals(4000L, model.summary.totalSize)
        assertEquals(4000L, model.summary.selectedSize)
        assertSame(model.summary, model.stateLiveData.value)

        // Deselecting images takes 1000 off the selected size only. The total stays at 4000 and
        // the selection keeps just cache.
        SelectionUpdateAction(page).invoke(false, images)
        assertEquals(3000L, model.summary.selectedSize)
        assertEquals(4000L, model.summary.totalSize)
        assertEquals(listOf(cache), model.summary.items)

        // Reselecting appends images after cache and brings the selected size back to 4000.
        SelectionUpdateAction(page).invoke(true, images)
        assertEquals(4000L, model.summary.selectedSize)
        assertEquals(listOf(cache, images), model.summary.items)
    }

    @Test
    fun theCleanButtonCleansOnlyTheSelectedCategoriesFiles() {
        // StorageUtils compares the storage state with a hidden value (empty in this tree)
        ShadowEnvironment.setExternalStorageState("")
        val folder = File(Environment.getExternalStorageDirectory(), "someapp").apply { mkdirs() }
        val log = File(folder, "a.log").apply { writeText("12345") }
        val scan = JunkExecutor(JunkExecutor.Builder().setLimit(2).setJunkGroups(listOf(LocalSource(), FileScanner())))
        ScanCoordinator.getInstance().register(scan)
        // Results are read only once the executor's latest event carries index 102.
        idleUntil { scan.eventBus.value?.index == 102 }
        val found = scan.eventBus.value!!.item!!.entries!!.first { !it.children.isNullOrEmpty() }

        val page = openPage()
        val logs = SettingsEntry(name = "Logs", label = found.size, items = found.children!!.toList())
        // The second entry has no files, so it adds nothing to the files handed on.
        SizeUpdateAction(ListChangeObserver<Any>(page)).invoke(arrayListOf(logs, SettingsEntry(name = "Empty", items = emptyList())))
        SelectionUpdateAction(page).invoke(false, logs)
        // nothing selected: the button hands on no files
        runCatching { ItemLoader(page).invoke() }
        assertTrue(page.itemList.isEmpty())

        SelectionUpdateAction(page).invoke(true, logs)
        // the cleaning scene asks for the storage grant by a hidden route, which ARouter refuses
        runCatching { ItemLoader(page).invoke() }
        // Only the selected category's child files reach itemList, here the one log file.
        assertEquals(listOf(log.path), page.itemList.map { it.path })
        // the scene, registered under 100, cleans through the page once its steps have run
        TaskRegistry.getInstance().findById(100)!!.cacheInfo.callback!!.invoke()
        // The clean is awaited on the same event stream as the scan.
        idleUntil { scan.eventBus.value?.index == 105 }
        assertFalse(log.exists())
        // The found entry's size drops to 0 once its only file is removed.
        assertEquals(0L, found.size)
    }
}
