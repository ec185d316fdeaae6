package core.app.news.main.databinding

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import core.app.news.main.R

/** Binding of layout news_activity_hot_input, the news search: its input, the clear and the submit button. */
class SearchActivityBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val inputView: EditText = root.findViewById(R.id.input_view)
    val clearButton: View = root.findViewById(R.id.clear_button)
    val submitButton: View = root.findViewById(R.id.submit_button)
}
