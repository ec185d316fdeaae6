package app.login.callback

/** Takes the user's profile page that the sign-in hands back; null when it hands back none. */
interface Callback2 {
    fun handle(page: DrawFeedPage?)
}
