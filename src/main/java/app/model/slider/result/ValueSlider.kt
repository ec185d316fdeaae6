package app.model.slider.result

import androidx.lifecycle.MutableLiveData
import java.util.Locale
import kotlin.random.Random

/** The reward amount model; formats amounts for display. */
class ValueSlider private constructor() {

    /** The amount with two decimals. */
    fun formatValue(value: Float): String = String.format(Locale.US, "%.2f", value)

    /** The pool's cap and the amount it holds; award dialogs show only while the pool is below its cap. */
    var heightScale = 100f
    var zoom = 0f

    /** The pool's amount as the pages observe it; set each time an award is added. */
    val valueState = MutableLiveData(zoom)

    /** The pool's amounts, as the award dialogs reach them (`holder.get().model`). */
    val model: ValueSlider get() = this

    fun ensureModel(): ValueSlider = this

    /** The pool's amount, as the award dialog shows it. */
    val value: Float get() = zoom

    /** The multiple of an award that its doubling task gives. */
    fun getIndex(): Int = 2

    fun format(value: Float): String = formatValue(value)

    /** Keeps the pool's amount within its cap. */
    fun refresh() {
        zoom = zoom.coerceIn(0f, heightScale)
    }

    /** Adds a claimed award to the pool. */
    fun increaseValue(value: Float) {
        zoom += value
        refresh()
        valueState.value = zoom
    }

    companion object {
        private val model by lazy { ValueSlider() }

        fun ensureModel(): ValueSlider = model

        /** The holder that callers reach the model through (`ValueSlider.holder.ensureModel()`). */
        @get:JvmName("holder")
        val holder: Companion get() = this

        fun getHolder(): Companion = this

        fun get(): ValueSlider = model

        fun getInstance(): ValueSlider = model

        fun instance(): ValueSlider = model

        /** The model, as the award dialog reaches it (`ValueSlider.instance.format(...)`). */
        @get:JvmName("instanceModel")
        val instance: ValueSlider get() = model

        /** The amount of one award, in yuan: a random 0.01 to 0.99 for each of [times], twice that when [doubled]. */
        fun computeStep(model: ValueSlider, doubled: Boolean, times: Int): Float {
            val cents = Random.nextInt(1, 100) * times * (if (doubled) 2 else 1)
            return model.formatValue(cents / 100f).toFloat()
        }
    }
}
