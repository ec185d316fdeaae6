package app.news.repository

/** The news data that the multi-tab page's view model is made with; the page reads its tabs through app.news.cache. */
class NewsRepository
