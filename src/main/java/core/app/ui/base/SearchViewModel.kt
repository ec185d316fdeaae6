package core.app.ui.base

import ui.binding.BaseViewModel

/** The news search page's view model: the page keeps its words in its input, so it holds nothing of its own. */
class SearchViewModel : BaseViewModel()
