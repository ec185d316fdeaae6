package app.props.console

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * The debug console's dialog: [createDialog] shows it and completes once it is closed. It shows the
 * console's first page, [ConsoleFragment] (the flag's checkbox and the SDK, config and version rows);
 * its versions page ([ConsoleFragment2]) is built but not shown, as its list load fails on a hidden
 * asset folder name, and [ConsoleListFragment] is not in the build.
 */
class ConsoleFragment3 : DialogFragment() {

    private val closed = CompletableSubject.create()

    fun createDialog(fragmentManager: FragmentManager, tag: String): Completable {
        show(fragmentManager, tag)
        return closed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = R.id.console_pages }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.console_pages, ConsoleFragment()).commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closed.onComplete()
    }
}
