/*
 * Writes one CharSequence into the title TextView of the ppp_layout_console_list layout; the list,
 * the table ConstraintLayout and the Flow are found by id. setText stores the value and sets dirty
 * bit 0x2, and invalidateAll sets 0x4. executeBindings clears the bits under the lock and passes
 * the text on if either bit was set.
 */
package app.databinding.console;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.console.module.bootstrap.Ids;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class ConsoleTablesBinding extends ConsoleListBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(Ids.list, 2);
		sViewsWithIds.put(Ids.tables, 3);
		sViewsWithIds.put(Ids.table_flows, 4);
	}

	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;

	public ConsoleTablesBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private ConsoleTablesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the ConsoleListBinding constructor: the list from slot 2, the
		// Flow from slot 4, the table layout from slot 3 and the title from slot 1.
		super(bindingComponent, root, 0, (RecyclerView) bindings[2], (Flow) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setText(CharSequence text) {
		this.text = text;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(14);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 14 is used here; false for any other id tells the framework this layout
		// has no such variable.
		if (14 == variableId) {
			setText((CharSequence) variable);
			return true;
		}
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
		long localDirtyFlags = 0;
		synchronized (this) {
			localDirtyFlags = dirtyFlags;
			dirtyFlags = 0;
		}
		java.lang.CharSequence text = this.text;

		// Example: after invalidateAll the flags are 4, and 4 & 6 is nonzero, so the current text
		// is passed on even if it is still null. If neither bit is set, the title is left alone.
		if (((localDirtyFlags & 0x6)) != 0) {
			oOooO00O.oOOO0o(this.titleText, text);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	//flag mapping
	//flag 1 (0x2L): text
	//flag 2 (0x4L): null
	//flag mapping end
}
