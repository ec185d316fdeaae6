/*
 * Declares a single no-argument action that implementers run through perform.
 */
package app.ads.delaycontrol

interface StepAction {
    fun perform()
}
