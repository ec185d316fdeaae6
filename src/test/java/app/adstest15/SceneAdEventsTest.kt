package app.adstest15

import androidx.fragment.app.FragmentActivity
import app.ads.delaycontrol.ActivityEventConsumer
import app.ads.delaycontrol.EventDispatchConsumer
import app.ads.delaycontrol.PopupScenesViewModel
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.ui.tile.StateEntry
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The scene flow's ad-state consumers log each state under a label decoded in place from an empty array,
 * so each stops there: before it reports the state, hands it on or lets the page go.
 */
@RunWith(RobolectricTestRunner::class)
class SceneAdEventsTest {

    @Test
    fun eachConsumerStopsAtItsHiddenLabelBeforeActingOnTheState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = PopupScenesViewModel()
        model.pending.set(true)
        val handedOn = mutableListOf<Any>()
        val next = ResultCallback<Any> { handedOn += it }
        val clicked = StateEntry("ad", UiState.CLICKED, "")

        val dispatchStop = runCatching { EventDispatchConsumer<Any>(model, "plaque", next).accept(clicked) }.exceptionOrNull()
        val activityStop = runCatching { ActivityEventConsumer<Any>(model, activity).accept(clicked) }.exceptionOrNull()

        assertTrue(dispatchStop is ArrayIndexOutOfBoundsException)
        assertTrue(activityStop is ArrayIndexOutOfBoundsException)
        assertTrue(handedOn.isEmpty())
        assertTrue(model.pending.get())
    }
}
