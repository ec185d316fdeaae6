package app.config

/** Holds a result value. */
data class ResultHolder (
    val data: Any? = null,
    var result: Int = 0
) {

}
