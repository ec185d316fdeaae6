package app.model.slider.result

import java.util.Locale

/** The reward amount model; formats amounts for display. */
class ValueSlider private constructor() {

    /** The amount with two decimals. */
    fun formatValue(value: Float): String = String.format(Locale.US, "%.2f", value)

    companion object {
        private val model by lazy { ValueSlider() }

        fun ensureModel(): ValueSlider = model
    }
}
