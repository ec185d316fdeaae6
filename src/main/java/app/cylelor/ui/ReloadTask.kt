package app.cylelor.ui

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.analytics2.EventTracker

/**
 * Reports the current mode to [EventTracker] and then switches the settings
 * store to mode 1.
 *
 * @param cleanup The owner whose view model is read and updated.
 */
class ReloadTask(
	cleanup: CleanupBinding
) : Function0<Unit> {
	// region Private Properties
	/** The backing [CleanupBinding] instance. */
	private val cleanup = cleanup
	// endregion
	// region Methods
	/**
	 * Picks the tracked value from the view model's mode (2, 4 or any other),
	 * reports it, and sets the settings store's mode to 1.
	 */
	operator override fun invoke() {
		val s = StringDecoder.decode(byteArrayOf(), 32)
		val page = when (CleanupBinding.requireViewModel(cleanup).cameraThread) {
			2 -> oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 144)
			4 -> oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 163)
			else -> StringDecoder.decode(byteArrayOf(), 4)
		}
		EventTracker.trackScreen(s, page)
		CleanupBinding.requireViewModel(cleanup).settingsStore.setMode(1)
	}
	// endregion
}
