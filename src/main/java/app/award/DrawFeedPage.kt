package app.award

/** The reward dialogs' drawables under the name their countdowns read them by. */
typealias DrawFeedPage = R.drawable
