/*
 * Abstract base for UiListener implementations that adds no method bodies, only an empty
 * companion.
 */
package app.dialog.launcher

abstract class ListenerStub: UiListener {
    companion object
}
