/*
 * Maps float slider values to positions and indexes and exposes labels.
 */
package app.model.slider.result

import o000o0oO.o000O0Oo.OooOO0o_2

interface SliderView {

    fun getLabels(): MutableList<OooOO0o_2>

    fun getPositionFor(value: Float): Int

    fun getIndexFor(value: Float): Int
}
