package app.scenes.core.ui.page.landing.news

import core.framework.ui.BaseFragment

/** The landing page's list of other cards to run. */
class NewsListFragment : BaseFragment()
