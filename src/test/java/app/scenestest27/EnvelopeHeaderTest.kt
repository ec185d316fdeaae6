/*
 * Registers a CoolingCard subclass under id 91 with four PrioritizedEntry rows and points the
 * activity's ScenesViewModel at that id through initRecord. It then adds
 * LandingEnvelopeHeaderFragment and reads its RecyclerView's MultiTypeAdapter. The expected order
 * puts non-negative priorities first, lowest first (Mail 0, Pay 2), then negative ones, also
 * lowest first (Call -3, Chat -1). Row 0 is then bound by hand to check its name, value and
 * selected state.
 */
package app.scenestest27

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleaner.TaskRegistry
import app.core.scenes.cleaner.card.cooling.CoolingCard
import app.landing.fragment.LandingEnvelopeHeaderFragment
import app.message.MediaRecord
import app.message.Message2
import app.message.PrioritizedEntry
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The envelope landing header: over the scene page, it lists the scene card's rows by priority, negative priorities last (in their own order). */
@RunWith(RobolectricTestRunner::class)
class EnvelopeHeaderTest {

    /**
     * The cache record's type 91 matches both the registry key and the MediaRecord id used below.
     */
    private class Card : CoolingCard() {
        override fun createCacheInfo() = Message2(type = 91, title = "Envelope")
    }

    /**
     * tasks() is cast to MutableMap to drop the test card, so id 91 is not left registered for
     * later tests in the same process.
     */
    @After
    fun unregister() {
        (TaskRegistry.getInstance().tasks() as MutableMap).remove(91)
    }

    @Test
    fun headerListsTheCardsRowsByPriority() {
        val card = Card().apply {
            items = listOf(
                PrioritizedEntry(1, "Chat", "12 ms", -1),
                PrioritizedEntry(2, "Pay", "30 ms", 2),
                PrioritizedEntry(3, "Mail", "8 ms", 0),
                PrioritizedEntry(4, "Call", "5 ms", -3),
            )
        }
        TaskRegistry.getInstance().register(91, card)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The model is set up on the activity's own ViewModelStore before the fragment is added,
        // with the record's id matching the registered card.
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(91, mutableListOf(), "", "", ""))

        val fragment = LandingEnvelopeHeaderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as MultiTypeAdapter
        assertEquals(listOf("Mail", "Pay", "Call", "Chat"), adapter.items.map { (it as PrioritizedEntry).name })

        // Creating and binding the holder directly checks row 0's views without a layout pass.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("Mail", holder.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("8 ms", holder.itemView.findViewById<TextView>(R.id.tv_value).text.toString())
        assertTrue(holder.itemView.isSelected)
    }
}
