package app.action.dispatch

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model.MessageItem

internal class ItemClickListener(
    private val viewModel: ActionDispatcher,
    private val activity: FragmentActivity,
    private val view: View,
    private val index: Int,
    private val item: MessageItem,
) : () -> Unit {

    override fun invoke() =
        viewModel.dispatchAction(
            activity,
            index,
            item,
        )

}
