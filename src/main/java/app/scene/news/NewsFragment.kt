package app.scene.news

import core.framework.ui.BaseFragment

/** The result page that a scene page shows when its tasks have run. */
class NewsFragment : BaseFragment()
