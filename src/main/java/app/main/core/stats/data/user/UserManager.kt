package app.main.core.stats.data.user

/** The signed-in user; nothing in the app signs one in, so there is none until [currentUser] is set. */
class UserManager {
    private var user: User? = null

    fun currentUser(): User? = user

    class User(val userId: String)

    companion object {
        private val shared by lazy { UserManager() }

        @JvmStatic
        fun getInstance(): UserManager = shared
    }
}
