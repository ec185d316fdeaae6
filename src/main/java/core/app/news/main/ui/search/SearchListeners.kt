package core.app.news.main.ui.search

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.search.activity.SearchActivity

/** Submits the search's words. */
class SubmitClickListener(val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.submitQuery()
    }
}

/** The keyboard's search key submits the words. */
class EditorActionListener(val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return activity.submitQuery()
        }
        return false
    }
}

/** Clears the input. */
class ItemClickListener(val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.inputView.setText("")
    }
}

/** Once the page is shown, puts the focus in the input and raises the keyboard. */
class DelayedHide(val activity: SearchActivity) : Runnable {
    override fun run() {
        val input = activity.binding.inputView
        input.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
