package app.lock.api

/** A page that can hold itself locked while a scene's ad shows, and be unlocked when the ad is closed. */
interface LockableActivity {

    fun setLocked(locked: Boolean)
}
