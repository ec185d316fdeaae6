package app.play

import android.content.Context
import app.cleaner.TaskRegistry

/** Opens another scene card from a scene's report: [bind] runs the card of an id as the card list would. */
class PlayService private constructor() {
    fun bind(context: Context, id: Int) {
        TaskRegistry.getInstance().findById(id)?.cleanWithConfirm(context)
    }

    /** [bind] under the name the report page calls. */
    fun handle(context: Context, id: Int) = bind(context, id)

    /** [bind] under the name the junk detail page calls. */
    fun navigate(context: Context, id: Int) = bind(context, id)

    companion object {
        private val shared: PlayService by lazy { PlayService() }

        @JvmStatic
        fun callFailure(): PlayService = shared

        @JvmStatic
        fun createReport(): PlayService = shared

        @JvmStatic
        fun getInstance(): PlayService = shared
    }
}
