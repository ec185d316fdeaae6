package app.cleaner

internal object ModelFactory : () -> Any {
    override fun invoke(): AudioAdapter = AudioAdapter()
}
