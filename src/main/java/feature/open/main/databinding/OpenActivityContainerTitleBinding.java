package feature.open.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.client.app.R;

/** Binding of layout open_activity_container_title. */
public class OpenActivityContainerTitleBinding extends ViewDataBinding {
	public final OpenTitleBarBinding titleBar;
	public final FrameLayout container;

	public OpenActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		this.titleBar = new OpenTitleBarBinding(root.findViewById(R.id.title_bar));
		this.container = root.findViewById(R.id.container);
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
