/*
 * Pushes a numeric value, converted to float, into the owner's value state.
 */
package app.model.slider.result

class SliderValueHandler(val owner: ValueSlider) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val floatValue = (value as Number).toFloat()
        owner.valueState.update(floatValue)
    }
}
