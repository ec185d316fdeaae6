package app.router2

/** The download service under the name the web pages' download listener gives it. */
typealias DrawFeedPage = DownloadService
