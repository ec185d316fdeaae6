package app.play

import android.content.Context
import app.cleaner.TaskRegistry

/** Opens another scene card from a scene's report: [bind] runs the card of an id as the card list would. */
class PlayService private constructor() {
    fun bind(context: Context, id: Int) {
        TaskRegistry.getInstance().findById(id)?.cleanWithConfirm(context)
    }

    companion object {
        private val shared: PlayService by lazy { PlayService() }

        @JvmStatic
        fun callFailure(): PlayService = shared
    }
}
