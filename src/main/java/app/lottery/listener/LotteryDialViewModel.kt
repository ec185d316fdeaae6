package app.lottery.listener

import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.AnimationEvent
import app.lottery.model.LotteryAwardData
import app.shared.LotteryResponse
import ui.binding.BaseViewModel
import kotlin.random.Random

/** The dial page's state: the award list, the gold won and the events of the spin. */
class LotteryDialViewModel : BaseViewModel() {

    val awardData = MutableLiveData(
        LotteryAwardData(
            items = mutableListOf(
                LotteryAwardData.Item(1, 0, 5, false),
                LotteryAwardData.Item(5, 0, 10, false),
                LotteryAwardData.Item(10, 0, 15, false)
            )
        )
    )

    /** The gold won so far, as a tagged event whose name is the amount. */
    val goldEvents = MutableLiveData<AnimationEvent>()

    /** The start and end of each spin of the dial. */
    val spinEvents = MutableLiveData<AnimationEvent>()

    /** The sector the last spin landed on. */
    val landedSector = MutableLiveData<Int>()

    private var gold = 0f

    /** Draws the sector of the next spin out of [sectors]. */
    fun draw(sectors: Int): LotteryResponse.Result = LotteryResponse.Result(Random.nextInt(sectors))

    /** A spin landed on [sector] and won [amount]: each award not yet full counts the spin, a full one can be claimed. */
    fun award(sector: Int, amount: Float) {
        landedSector.value = sector
        awardData.value?.items?.forEach {
            if (it.current < it.total) {
                it.current++
                if (it.current == it.total) it.isObtain = true
            }
        }
        addGold(amount)
        refresh()
    }

    fun addGold(amount: Float) {
        gold += amount
        goldEvents.value = AnimationEvent.Tagged(gold.toString())
    }

    fun refresh() {
        awardData.value = awardData.value
    }
}
