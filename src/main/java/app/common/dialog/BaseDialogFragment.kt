package app.common.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's base dialog: shows the binding of [createBinding] in a window sized by [setupWindow],
 * and hands the code of the button pressed ([setResult]) to whoever showed it with [showForResult].
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var results = PublishSubject.create<Int>()

    /** Makes the dialog's binding; a dialog that makes it in [onCreateView] needs no other. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = createView(inflater, container)

    /** Makes the dialog's binding, under the name the change-background pages give it. */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = onCreateView(inflater, container)

    /** The dialog's layout, for the pages that name it; 0 where the binding is made in code. */
    open fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    /** Makes the dialog's binding; a dialog that sets its window up first overrides this. */
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    /** Loads the dialog's data once its view is made. */
    open fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /** Called once the dialog's view is gone. */
    open fun onEmptyState() {}

    /** Called after the dialog's view is destroyed. */
    open fun onViewDestroyed() {}

    /** Drops what the dialog holds for its view; called as the view is destroyed. */
    open fun clearState() {}

    open fun getBackgroundDrawable(): Drawable? = createBackgroundDrawable()

    /** The window's background, under the names the ad and wallpaper dialogs give it. */
    open fun createBackgroundDrawable(): Drawable? = backgroundDrawable()

    open fun backgroundDrawable(): Drawable? = dialogBackground()

    open fun dialogBackground(): Drawable? = null

    open fun getDialogWidth(): Int = getWindowWidth()

    open fun getDialogHeight(): Int = getWindowHeight()

    /** The window's width and height, under the names the loading dialogs give them. */
    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getWindowHeight(): Int = getLayoutHeight()

    /** The window's height, under the name the guide dialogs give it. */
    open fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    /** Sizes and places the dialog's window; run as the dialog starts. */
    open fun setupWindow() {
        val window = dialog?.window ?: return
        getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
        window.setLayout(getDialogWidth(), getDialogHeight())
        window.setGravity(getGravity())
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    /** Reports [code] (a DialogInterface button or a dialog's own code) to the one who showed the dialog. */
    fun setResult(code: Int) {
        results.onNext(code)
    }

    /** [setResult] under the name the reward dialogs call it by. */
    fun setResultCode(code: Int) = setResult(code)

    /** [setResult] under the names the ad and wallpaper dialogs call it by. */
    fun notifyResult(code: Int) = setResult(code)

    fun reportResult(code: Int) = setResult(code)

    fun dispatchResult(code: Int) = setResult(code)

    /** Shows the dialog; the codes it reports come through the returned stream, which ends when it is dismissed. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        if (results.hasComplete()) results = PublishSubject.create()
        show(manager, tag)
        return results
    }

    /** [showForResult] under the name the pages call it by. */
    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)
    fun showSheet(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    /** [showForResult] under the name the scan page calls it by. */
    fun display(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    /** Called once the dialog is dismissed. */
    open fun onDismissed() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
        results.onComplete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onEmptyState()
        clearState()
    }
}
