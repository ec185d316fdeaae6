package app.http.request.model

/** The entry list as the ad cache resolves its ids against it. */
typealias PlacementResolver = EntryList
