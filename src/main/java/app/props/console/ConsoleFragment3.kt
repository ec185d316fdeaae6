package app.props.console

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * The debug console's dialog: [createDialog] shows it and completes once it is closed. The console's
 * pages ([ConsoleFragment], [ConsoleListFragment]) are not in the build, so it shows none of them.
 */
class ConsoleFragment3 : DialogFragment() {

    private val closed = CompletableSubject.create()

    fun createDialog(fragmentManager: FragmentManager, tag: String): Completable {
        show(fragmentManager, tag)
        return closed
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closed.onComplete()
    }
}
