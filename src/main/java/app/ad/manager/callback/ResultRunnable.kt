package app.ad.manager.callback

/** Runs [consumer] when posted to the main thread. */
class ResultRunnable(private val consumer: ResultConsumer) : Runnable {
    override fun run() = consumer.accept(true)
}
