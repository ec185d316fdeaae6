package app.http.request.model

/** The signed-in account's data that [app.http.request.RequestManager] caches. */
class AccountInfo
