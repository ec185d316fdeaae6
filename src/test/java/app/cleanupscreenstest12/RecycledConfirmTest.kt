/*
 * Covers the confirm dialog for recycled items and the DeleteSelectionAction behind it. Before
 * each test the shared ItemStore selection is saved and this class is registered on the default
 * EventBus, so every posted Flag lands in flags. After each test it is unregistered and the
 * selection put back. Two tests expect the dialog to fail inside Color.parseColor while it is
 * shown. The third shows that onConfirm changes nothing and that delete removes the action's items
 * and posts one flag whose value is true.
 */
package app.cleanupscreenstest12

import androidx.fragment.app.FragmentActivity
import app.cleanup.guide.RecycledConfirmFragment
import app.cleanup.ui.DeleteSelectionAction
import app.data.model.Record
import app.flag.Flag
import app.job.ItemStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecycledConfirmTest {
    private var kept: List<Record>? = null
    private val flags = ArrayList<Flag>()

    @Before
    fun keepTheSelection() {
        kept = ItemStore.instance.liveItems.value
        // EventBus accepts the registration because of the @Subscribe method onFlag below.
        EventBus.getDefault().register(this)
    }

    @After
    fun restoreTheSelection() {
        // Unregistering first means restoring the selection cannot add to flags.
        EventBus.getDefault().unregister(this)
        ItemStore.instance.liveItems.value = kept
    }

    @Subscribe
    fun onFlag(flag: Flag) {
        flags.add(flag)
    }

    /**
     * Each record gets its own id and path; the other fields are the same for every record.
     */
    private fun record(id: Long) = Record(id, "/sdcard/.recycled/$id.jpg", 1_700_000_000L, "image/jpeg", 1_700_000_100L)

    @Test
    fun theConfirmStopsAtItsHiddenColoursAsItStarts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val items = listOf(record(1), record(2))
        val dialog = RecycledConfirmFragment()
        dialog.updateItems(items, "")
        dialog.setListener(DeleteSelectionAction(items))
        // show only queues the transaction, so the failure comes from executePendingTransactions,
        // which runCatching wraps.
        dialog.show(activity.supportFragmentManager, "")
        // the count's highlight colour is hidden (empty): Color.parseColor refuses it
        val failure = runCatching { activity.supportFragmentManager.executePendingTransactions() }.exceptionOrNull()
        assertTrue(failure is RuntimeException)
        // Looking for the Color.parseColor frame keeps a failure from any other place from passing
        // the test.
        assertTrue(failure!!.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
    }

    @Test
    fun aConfirmMadeAgainWithoutItsItemsGetsAsFarAsItsColours() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Built with no items and no listener, the dialog is still expected to fail at the same
        // call.
        RecycledConfirmFragment().show(activity.supportFragmentManager, "")
        val failure = runCatching { activity.supportFragmentManager.executePendingTransactions() }.exceptionOrNull()
        assertTrue(failure!!.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
    }

    @Test
    fun deletingTakesTheItemsOffTheSelectionAndTellsTheListToChange() {
        val first = record(1)
        val second = record(2)
        val third = record(3)
        ItemStore.instance.liveItems.value = listOf(first, second, third)
        val action = DeleteSelectionAction(listOf(first, third))

        action.onConfirm()
        // onConfirm leaves both the selection and the event list as they were.
        assertEquals(listOf(first, second, third), ItemStore.instance.liveItems.value)
        assertTrue(flags.isEmpty())

        action.delete()
        // The first and third records go and the second stays; exactly one flag is posted with
        // value true.
        assertEquals(listOf(second), ItemStore.instance.liveItems.value)
        assertEquals(1, flags.size)
        assertTrue(flags[0].value)
    }
}
