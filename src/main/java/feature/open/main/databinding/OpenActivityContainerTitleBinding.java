/*
 * Binds a page layout made of an included title bar and a frame for the page's content; the
 * constructor looks up both by id once.
 */
package feature.open.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticLayoutBinding;
import com.android.client.app.R;

/** Binding of layout open_activity_container_title. */
public class OpenActivityContainerTitleBinding extends StaticLayoutBinding {
	public final OpenTitleBarBinding titleBar;
	public final FrameLayout container;

	public OpenActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// The view under this id is typed as a Toolbar and passed on as the root of the nested
		// title-bar binding.
		this.titleBar = new OpenTitleBarBinding(root.findViewById(R.id.title_bar));
		this.container = root.findViewById(R.id.container);
	}
}
