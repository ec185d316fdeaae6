/*
 * Binds the search page's views and links the input both ways with the view model's keyword. A
 * text watcher writes typed text into keyword, and an observer writes keyword changes back into
 * the input.
 */
package app.quavilor.databinding

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.quavilor.R
import app.quavilor.search.SearchViewModel
import app.ui.databinding.LayoutBinding

/** Binding of layout quavilor__layout_search, the search page: its input, its buttons and the hot words; the input and the view model's keyword follow each other. */
class SearchBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val backButton: View = root.findViewById(R.id.back_button)
    val searchInput: EditText = root.findViewById(R.id.search_input)
    val clearButton: View = root.findViewById(R.id.clear_button)
    val searchButton: View = root.findViewById(R.id.search_button)
    val hotwordsList: RecyclerView = root.findViewById(R.id.hotwords_list)

    fun setViewModel(viewModel: SearchViewModel) {
        // Copies the current keyword in before the watcher exists, so this setText is not written
        // back; a null keyword leaves the input as inflated.
        viewModel.keyword.value?.let { searchInput.setText(it) }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Stops the echo: after the observer's setText the text already equals the
                // keyword, so nothing is written. For example, typing "ab" sets keyword to "ab"
                // once, and the observer then finds the input equal and skips.
                if (viewModel.keyword.value?.toString() != s?.toString()) {
                    viewModel.keyword.value = s?.toString()
                }
            }
        })
        // With no lifecycle owner on the root or its parents, keyword changes never reach the
        // input; each call to setViewModel adds one more watcher and observer.
        root.findViewTreeLifecycleOwner()?.let { owner ->
            viewModel.keyword.observe(owner) { word ->
                if (word?.toString() != searchInput.text.toString()) {
                    searchInput.setText(word)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SearchBinding =
            DataBindingUtil.inflate(inflater, R.layout.quavilor__layout_search, parent, attachToParent)
    }
}
