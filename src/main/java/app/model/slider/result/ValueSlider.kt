package app.model.slider.result

import java.util.Locale

/** The reward amount model; formats amounts for display. */
class ValueSlider private constructor() {

    /** The amount with two decimals. */
    fun formatValue(value: Float): String = String.format(Locale.US, "%.2f", value)

    companion object {
        private val model by lazy { ValueSlider() }

        fun ensureModel(): ValueSlider = model

        /** The holder that callers reach the model through (`ValueSlider.holder.ensureModel()`). */
        val holder: Companion get() = this
    }
}
