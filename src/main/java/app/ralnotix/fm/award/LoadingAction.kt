package app.ralnotix.fm.award

/** What the money task dialog runs while its reward ad loads; it holds nothing of the dialog. */
object LoadingAction : Runnable {
    override fun run() {}
}
