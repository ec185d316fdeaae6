package app.ui.tile

/** An ad request's state report (request, state, detail): the same class as [StateEntry]. */
typealias ClickEvent<T> = StateEntry<T>
