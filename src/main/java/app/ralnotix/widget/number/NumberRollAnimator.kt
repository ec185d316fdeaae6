package app.ralnotix.widget.number

/** The rolling amount: a float animation whose values the owner observes as formatted texts. */
typealias NumberRollAnimator = app.animation.lifecycle.FloatAnimation2
