package app.news.base.mvvm.page

import androidx.databinding.ViewDataBinding
import app.news.base.mvvm.DrawFeedPage

/** The feed page base ([app.main.core.base.ui.BaseFeedFragment]) over any binding and a [DrawFeedPage], as the content feed page names it. */
typealias BaseFeedFragment = app.main.core.base.ui.BaseFeedFragment<ViewDataBinding, DrawFeedPage>
