package app.sdk.dp.init.core.model

/** The content SDK's start parameters, as the cached parameter text carries them. */
class InitParam {
    var id: String? = null
}
