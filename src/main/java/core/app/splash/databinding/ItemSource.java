package core.app.splash.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.client.app.R;

/** Binding of layout activity_splash. */
public class ItemSource extends ViewDataBinding {
	public final ProgressBar progressBar;

	public ItemSource(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		this.progressBar = root.findViewById(R.id.progressBar);
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
	}

	@Override
	public void invalidateAll() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}
}
