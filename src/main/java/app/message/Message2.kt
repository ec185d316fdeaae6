package app.message

/**
 * What a scene card shows: its id ([type]), the texts of its guide and landing pages, the action run as its
 * animation reaches the last part ([callback]) and when it was last shown.
 */
class Message2(
    val type: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val summary: String = "",
    val primary: String = "",
    val actionText: String = "",
    val extraText: String = "",
    var description: CharSequence = "",
    var note: CharSequence = "",
    val callback: (() -> Unit)? = null,
    var lastShownTime: Long = 0,
    val sceneSource: SceneSource? = null,
    val richText: CharSequence? = null,
    val isContentLight: Boolean = false,
    val isShow: Boolean = false,
    val flags: Int = 0,
    val extra: String = ""
) {
    /** The positional form whose last flag is named [enabled]: whether the card shows ([isShow]). */
    constructor(
        type: Int,
        title: String,
        subtitle: String,
        summary: String,
        primary: String,
        actionText: String,
        extraText: String,
        description: CharSequence,
        note: String,
        enabled: Boolean
    ) : this(type, title, subtitle, summary, primary, actionText, extraText, description, note, isShow = enabled)

    /** The positional form of the QQ speed card: its [level] and whether it shows ([isShow]). */
    constructor(
        type: Int,
        title: String,
        subtitle: String,
        summary: String,
        primary: String,
        actionText: String,
        extraText: String,
        description: CharSequence,
        note: String,
        level: CardLevel,
        isVisible: Boolean
    ) : this(type, title, subtitle, summary, primary, actionText, extraText, description, note, isShow = isVisible) {
        this.level = level
    }

    /** The positional form of the WeChat speed card: where it comes from and whether it shows ([isShow]). */
    constructor(
        type: Int,
        title: String,
        subtitle: String,
        summary: String,
        primary: String,
        actionText: String,
        extraText: String,
        description: CharSequence,
        note: String,
        source: SceneSource?,
        enable: Boolean
    ) : this(type, title, subtitle, summary, primary, actionText, extraText, description, note, sceneSource = source, isShow = enable)

    /** The positional form of the WeChat clean card: where it comes from and whether it shows ([isShow], named [checked]). */
    constructor(
        type: Int,
        title: String,
        subtitle: String,
        summary: String,
        primary: String,
        actionText: String,
        extraText: String,
        description: CharSequence,
        note: String,
        checked: Boolean,
        source: SceneSource?
    ) : this(type, title, subtitle, summary, primary, actionText, extraText, description, note, sceneSource = source, isShow = checked)

    /**
     * The positional form of the uninstall-residue card, which names its [actionText] after its texts and says
     * whether its guide shows ([showGuide]); the sixth text that its named [actionText] replaces is kept as [extra].
     */
    constructor(
        type: Int,
        title: String,
        subtitle: String,
        summary: String,
        primary: String,
        buttonText: String,
        extraText: String,
        description: CharSequence,
        note: String,
        actionText: String,
        showGuide: Boolean
    ) : this(type, title, subtitle, summary, primary, actionText, extraText, description, note, extra = buttonText) {
        this.showGuide = showGuide
    }

    /** The named form of the short-video card: its id is [type] and its scene source, [sceneSource], its priority. */
    constructor(
        method: Int,
        title: String,
        desc: String,
        topTips: String,
        showAppinfo: String,
        finishText: String,
        skipText: String,
        emptyState: CharSequence,
        scanPath: String,
        priority: SceneSource?,
        identifer: String
    ) : this(method, title, desc, topTips, showAppinfo, finishText, skipText, emptyState, scanPath, sceneSource = priority, extra = identifer)

    /**
     * The named form of the phone-speed card: its id is [type], its texts follow the positional order, its
     * [label] is the [note] and its [buffLine] is kept as [extra]; [isAd] says whether the card is an ad.
     */
    constructor(
        uid: Int,
        title: String,
        bottomMsg: String,
        btnText: String,
        okRemark: String,
        topMsg: String,
        bodyText: String,
        buffLine: String,
        label: String,
        description: CharSequence,
        isAd: Boolean
    ) : this(uid, title, bottomMsg, btnText, okRemark, topMsg, bodyText, description, label, extra = buffLine) {
        this.isAd = isAd
    }

    /** Whether the card is an ad, as the phone-speed card gives it. */
    var isAd: Boolean = false

    /** Whether the card's guide shows, as the uninstall-residue card gives it. */
    var showGuide: Boolean = false

    /** The card's level, as the QQ speed card gives it. */
    var level: CardLevel = CardLevel.DEFAULT

    /** [description] under the names the speed cards write their scan's text to. */
    var content: CharSequence
        get() = description
        set(value) {
            description = value
        }

    var cacheInfo: CharSequence
        get() = description
        set(value) {
            description = value
        }

    /** The size that the card's scan found, which its report shows. */
    var totalSize: Long = 0

    /** The count of apps that the card's report names. */
    var countText: String = ""

    fun setDescription(text: String) {
        description = text
    }

    /** [description] from the styled text the uninstall-residue card writes. */
    @JvmName("setDescriptionText")
    fun setDescription(text: CharSequence) {
        description = text
    }

    /** The card's name in events and permission requests: its title. */
    val name: String
        get() = title

    /** The card's name in the scene page's reports. */
    val event: String
        get() = title

    /** The result a scene's step writes for its result page (the speed test's speed): [description]. */
    fun setResult(text: CharSequence) {
        description = text
    }

    /** The result's detail (the speed test's rating or delay): [note]. */
    fun setDetail(text: CharSequence) {
        note = text
    }
}
