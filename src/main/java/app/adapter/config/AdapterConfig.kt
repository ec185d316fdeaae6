package app.adapter.config

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Where the Rx call adapter subscribes its calls. */
object AdapterConfig {
    /** The I/O scheduler. */
    @JvmField
    val DEFAULT: Scheduler = Schedulers.io()
}
