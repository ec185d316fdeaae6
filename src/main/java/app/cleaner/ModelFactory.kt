package app.cleaner

import ad.loader.slot.AudioAdapter

internal object ModelFactory : () -> Any {
    override fun invoke(): AudioAdapter = AudioAdapter()
}
