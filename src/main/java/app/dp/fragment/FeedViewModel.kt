/*
 * Adds nothing to DrawFeedPage, giving DpFeedFragment a concrete class for ViewModelProvider.
 */
package app.dp.fragment

import app.news.base.mvvm.DrawFeedPage

class FeedViewModel : DrawFeedPage(){}
