/*
 * Declares one callback that hands a boolean visibility flag to setEnabled.
 */
package app.device.info

interface DeviceCallback {

    fun setEnabled(isVisible: Boolean)
}
