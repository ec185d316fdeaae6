package app.data.model2

/**
 * The texts of an out-of-app scene popup: its type, its lines and its buttons' texts as the scene gives them,
 * the line its steps write as they run ([detail]) and its place among the popups ([index]).
 */
class ParseToken(
    val popupType: Int,
    val descInfo: String,
    val feedbackType: String,
    val popupRemark: String,
    val popupStyle: String,
    val confirmText: String,
    val cancelText: String,
    val title: String,
    val description: String,
    val cancelable: Boolean = false,
    val flags: Int = 0
) {
    var index: Int = 0

    var detail: String = ""
}
