package app.media.model

/**
 * The two-argument [CleanCache] of any page and value, under the name ([onResult]) that the delay-control
 * scene's page wait implements.
 */
interface SourceResultCallback : CleanCache<Any, Any> {

    fun onResult(source: Any, value: Any)

    override fun invoke(source: Any, value: Any) = onResult(source, value)
}
