package runtime.state

/** The observable value, under the package its callers name. */
typealias ObservableValue<T> = support.observable.ObservableValue<T>
