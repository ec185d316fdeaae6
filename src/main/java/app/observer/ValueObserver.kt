package app.observer

/** A LiveData observer under the name the video clean page's job observer implements. */
typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
