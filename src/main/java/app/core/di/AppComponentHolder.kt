package app.core.di

/** Holds the app-wide component; the Application sets it as it starts. */
object AppComponentHolder {
    lateinit var baseAppComponent: BaseAppComponent

    /** True once the Application has set the component. */
    fun isReady(): Boolean = ::baseAppComponent.isInitialized
}
