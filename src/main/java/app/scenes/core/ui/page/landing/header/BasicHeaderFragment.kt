package app.scenes.core.ui.page.landing.header

import core.framework.ui.BaseFragment

/** The plain header of a scene's landing page. */
class BasicHeaderFragment : BaseFragment()
