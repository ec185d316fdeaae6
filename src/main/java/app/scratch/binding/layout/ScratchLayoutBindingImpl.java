/*
 * Binds the wrapper layout that holds a scroll view, a toolbar and an included scratch layout
 * whose binding sits in fragmentBinding. This binding has no variables of its own. Invalidation,
 * pending-state checks, binding execution and the lifecycle owner are all forwarded to the
 * included binding, so callers drive the whole screen through this object.
 */
package app.scratch.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.android.client.app.R;

import ui.toolbar.CommonHeaderToolbar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ScratchLayoutBindingImpl extends ScratchLayoutBindingBase {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    // Registers the scratch_layout_scratchers include on the view at index 1, so mapBindings
    // places its binding in the bindings array.
    includedLayouts.setIncludes(1,
        new String[] {},
        new int[] {},
        new int[] { R.layout.scratch_layout_scratchers});
  }

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // The toolbar is looked up by id into slot 3.
    viewIds.put(R.id.scratchToolbar, 3);
  }

  public final NestedScrollView scrollView;
  public long dirtyFlags = -1L;

  public ScratchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  // The views are looked up once and shared by the super call and the field assignments.
  private ScratchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 observes the included binding and is handled in onFieldChange.
    super(bindingComponent, root, 1,
        (ScratchFragmentBindingBase) bindings[2],
        (ConstraintLayout) bindings[0],
        (CommonHeaderToolbar) bindings[3]);
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    // Link the included binding back to this one
    ViewDataBinding containedBinding = this.fragmentBinding;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh, and the included binding is invalidated too because it keeps its
      // own flags.
      dirtyFlags = 0x2L;
    }
    fragmentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if this binding or the included one has unbound changes.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (fragmentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFragment((ScratchFragmentBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragment(ScratchFragmentBindingBase Fragment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Clears its own flags, then binds the included layout, whose own flags decide what it
    // updates.
    executeBindingsOn(fragmentBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding's LiveData observers follow the same lifecycle owner.
    this.fragmentBinding.setLifecycleOwner(lifecycleOwner);
  }
}
