package app.state.core.function

/** A consumer of ad states, under the name the wallpaper detail page's observers give it. */
typealias StateConsumer<T> = app.media.model.ResultCallback<T>
