/*
 * Binds the splash screen's layout and exposes its progress bar, which the constructor looks up by
 * id once, when the binding is built.
 */
package core.app.splash.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticLayoutBinding;
import com.android.client.app.R;

/** Binding of layout activity_splash. */
public class ItemSource extends StaticLayoutBinding {
	public final ProgressBar progressBar;

	public ItemSource(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.progressBar = root.findViewById(R.id.progressBar);
	}
}
