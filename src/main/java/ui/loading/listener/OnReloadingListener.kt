package ui.loading.listener

/** Told when the user taps the empty or the error state of a loading-state layout to load again. */
interface OnReloadingListener {
    fun onEmptyReload()
    fun onErrorReload()
}
