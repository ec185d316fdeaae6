/*
 * Callback receiving a changed float value, an integer mode and a slider event.
 */
package app.model.slider

import app.award.dialog.SliderEvent

interface SliderListener {

    fun onChanged(value : Float , mode : Int , event : SliderEvent)
}
