/*
 * Binds a ConsoleItemModel to a title TextView and a description TextView inside a
 * ConstraintLayout with a Flow. setItem stores the item and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the object's lock, then writes both
 * texts if either bit was set. An empty description is filled in on the item itself the first time
 * the item binds.
 */
package app.databinding.console;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.console.module.bootstrap.Ids;
import app.console.module.bootstrap.props.item.ConsoleItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class ConsoleLayoutFlowBinding extends ConsoleItemBinding {
	/**
	 * Only the Flow is found by id, into slot 3. The constructor reads slots 0 to 2 as the root,
	 * the description and the title.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(Ids.content_flow, 3);
	}

	public final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 2.
	 */
	public long dirtyFlags = -1L;

	public ConsoleLayoutFlowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private ConsoleLayoutFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Flow) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
		// Clears the tags that mapBindings used to locate the views, then registers this binding
		// on the root under the dataBinding id so the binding can be found from the view.
		this.titleText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.descriptionText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setItem(ConsoleItemModel item) {
		this.data = item;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Variable id 8 is the item; any other id returns false, which tells the framework this
		// layout does not use that variable.
		if (8 == variableId) {
			setItem((ConsoleItemModel) variable);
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
		ConsoleItemModel item = data;
		java.lang.CharSequence titleTextVar = null;
		java.lang.String descriptionItemDescriptionVar;
		// If neither bit is set, no texts are touched. If a bit is set but the item is null, both
		// texts are passed on as null.
		if (((localDirtyFlags & 0x3)) != 0 && item != null) {
			titleTextVar = item.title;
			java.lang.String description = item.description;
			// The description is built once from the index and name and then kept on the item.
			if (description == null || description.length() == 0) {
				// Example: index 2 and name A give 3, then the separator from oOooO00O.decrypt,
				// then A and a colon. The result is stored on the item, so later changes to index
				// or name do not rebuild it.
				item.description = new StringBuilder().append(item.index + 1).append(oOooO00O.decrypt(new byte[]{}, 157)).append(item.name).append(':').toString();
			}
			descriptionItemDescriptionVar = item.description;
		} else {
			descriptionItemDescriptionVar = null;
		}
		if (((localDirtyFlags & 0x3)) != 0) {
			oOooO00O.oOOO0o(titleText, titleTextVar);
			oOooO00O.oOOO0o(descriptionText, descriptionItemDescriptionVar);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	//flag mapping
	//flag 0 (0x1L): item
	//flag 1 (0x2L): null
	//flag mapping end
}
