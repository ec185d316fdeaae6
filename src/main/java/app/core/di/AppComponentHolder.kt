package app.core.di

/** Holds the app-wide component; the Application sets it as it starts. */
object AppComponentHolder {
    lateinit var baseAppComponent: BaseAppComponent
}
