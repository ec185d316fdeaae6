package app.login.callback

/** A profile page of the sign-in: copies its fields into the given map, under their field names. */
interface DrawFeedPage {
    fun fillParams(params: HashMap<String, String>)
}
