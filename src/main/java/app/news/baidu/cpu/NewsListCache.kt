package app.news.baidu.cpu

/** The news cache under the name its cache readers and writers use. */
typealias NewsListCache = NewsCache
