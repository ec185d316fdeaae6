package app.data.model2

/**
 * The texts of an out-of-app scene popup: its type, its lines and its buttons' texts as the scene gives them,
 * the lines its steps write as they run ([detail], [hint], [note]) and its place among the popups ([index]).
 */
class ParseToken(
    val popupType: Int,
    val descInfo: CharSequence,
    val feedbackType: CharSequence,
    val popupRemark: CharSequence,
    val popupStyle: CharSequence,
    val confirmText: CharSequence,
    val cancelText: CharSequence,
    val title: CharSequence,
    val description: CharSequence,
    val cancelable: Boolean = false,
    val flags: Int = 0
) {
    /** The same texts under the names the install popup gives them by. */
    constructor(
        priority: Int,
        primaryLabel: CharSequence,
        animation: CharSequence,
        subtitle: CharSequence,
        startResponse: CharSequence,
        markDoneResponse: CharSequence,
        task: CharSequence,
        secondaryLabel: CharSequence,
        itemActivity: CharSequence
    ) : this(priority, primaryLabel, animation, subtitle, startResponse, markDoneResponse, task, secondaryLabel, itemActivity, false, 0)

    var index: Int = 0

    /** [index] under the name the QQ popup sets. */
    var KEY_ID: Int
        get() = index
        set(value) {
            index = value
        }

    var detail: String = ""

    /** How the popup shows, as the phone-boost guide popup sets it. */
    var showType: Int = 0

    var hint: CharSequence = ""

    /** [description] under the name the useless-APK preview shows. */
    val content: CharSequence
        get() = description

    /** [popupRemark] under the name the install page shows under its title. */
    val subtitle: CharSequence
        get() = popupRemark

    /** [confirmText] under the name the useless-APK preview shows on its button. */
    val buttonText: CharSequence
        get() = confirmText

    var note: CharSequence = ""

    /** The result that the popup's page hands on when it is confirmed; a step may clear it. */
    var success: Boolean = true

    var tail: String = ""

    /** [index] under the name the install popup sets. */
    var uiLimit: Int
        get() = index
        set(value) {
            index = value
        }

    /** [index] under the name the battery-runtime popup sets. */
    var type: Int
        get() = index
        set(value) {
            index = value
        }

    /** [hint] under the name the APK popups' check steps write. */
    var label: CharSequence
        get() = hint
        set(value) {
            hint = value
        }

    @JvmName("putTail")
    fun setTail(value: String) {
        tail = value
    }

    /** Writes [detail], as the uninstall popup's clean step and the battery-runtime popup's first step name it. */
    fun updateValue(value: String) {
        detail = value
    }

    fun preparePageToGoBack(value: String) = updateValue(value)

    /** Writes [note], as the uninstall popup's clean step names it. */
    fun updateStyledValue(value: CharSequence) {
        note = value
    }

    /** [index] under the name the power-reminder popup sets. */
    var priority: Int
        get() = index
        set(value) {
            index = value
        }
}
