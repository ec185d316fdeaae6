/*
 * Concrete binding for nqdt_layout_console that only looks up its views. It has no variables, so
 * setVariable refuses every id and executeBindings only clears the dirty flag set by
 * invalidateAll. The RecyclerView, header LinearLayout and checkbox are found by id into slots 1
 * to 3, and slot 0 holds the root ConstraintLayout.
 */
package app.databinding.console;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.console.module.bootstrap.Ids;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConsoleRecvBinding extends ConsoleBaseBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(Ids.recv, 1);
		sViewsWithIds.put(Ids.linearLayout, 2);
		sViewsWithIds.put(Ids.checkbox, 3);
	}

	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;

	public ConsoleRecvBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private ConsoleRecvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is cast to the root layout and its tag is cleared. Registering the binding on the
		// root under the dataBinding id lets it be found from the view.
		super(bindingComponent, root, 0, (CheckBox) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// There is nothing to write to the views. Clearing the flag makes hasPendingBindings
		// return false until the next invalidateAll.
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
