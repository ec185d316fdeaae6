// Stand-in for the platform SDK's activation event.
package app.privacy.status.activation

/** Posted on the app's event bus when the install may be reported as activated. */
object ActivationEvent
