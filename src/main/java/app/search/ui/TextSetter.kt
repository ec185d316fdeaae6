/*
 * Property delegate that mirrors a String property into the ListPanel's input field, writing each
 * newly assigned value into binding.inputView.
 */
package app.search.ui

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class TextSetter(private val panel: ListPanel, initialValue: String) :
    ObservableProperty<String>(initialValue) {
    /**
     * Runs after every assignment, even when the old and new values are equal. The initial value
     * is never written to the field.
     */
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        // Access inputView via binding from ListPanel
        val editText = panel.binding.inputView
        editText.text = newValue
    }
}
