package app.client.core.phrase.databinding

/** The phrase quiz page's binding, as its count observer names it. */
typealias PhraseBinding = app.phrase.databinding.GamePhraseFragmentPhraseBinding
