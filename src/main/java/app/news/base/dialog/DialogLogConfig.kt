package app.news.base.dialog

/** The app's log config ([app.storage.LogConfig]), under the name the content feed page uses. */
typealias DialogLogConfig = app.storage.LogConfig
