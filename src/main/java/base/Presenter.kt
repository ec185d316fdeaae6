package base

/** A presenter that holds its view between [attach] and [detach]. */
interface Presenter<T : BaseView> {
    fun attach(view: T)

    fun detach()
}
