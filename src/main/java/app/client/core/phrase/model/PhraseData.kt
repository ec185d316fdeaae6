package app.client.core.phrase.model

/** The phrase quiz's round: its counts and its time stamp. */
typealias PhraseData = app.chart.model.Pair
