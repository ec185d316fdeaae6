package app.scratch.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.android.client.app.R;

import widget.toolbar.TitleToolbar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ScratchLayoutBindingImpl extends ScratchLayoutBindingBase {

  public static final ViewDataBinding.ooooOOOo includedLayouts;

  static {
    includedLayouts = new ViewDataBinding.ooooOOOo(4);
    includedLayouts.oOooO00O(1,
        new String[] {},
        new int[] {},
        new int[] { R.layout.scratch_layout_scratchers});
  }

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.scratchToolbar, 3);
  }

  public final NestedScrollView scrollView;
  public long dirtyFlags = -1L;

  public ScratchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.ooOOoOOo(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  // The views are looked up once and shared by the super call and the field assignments.
  private ScratchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (ScratchFragmentBindingBase) bindings[2],
        (ConstraintLayout) bindings[0],
        (TitleToolbar) bindings[3]);
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    // Link the included binding back to this one
    ViewDataBinding containedBinding = this.fragmentBinding;
    if (containedBinding != null) {
      containedBinding.o000o0oO_3 = this;
    }
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    oooooOoo();
  }

  @Override
  public void oooooOoo() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    fragmentBinding.oooooOoo();
    oo000oO();
  }

  @Override
  public boolean oOOOO00() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (fragmentBinding.oOOOO00()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean o0o00o(int localFieldId, Object object, int fieldId) {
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
  public void ooOOO0Oo() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    fragmentBinding.oO0O0O();
  }

  @Override
  public void oOoOo00(LifecycleOwner lifecycleOwner) {
    super.oOoOo00(lifecycleOwner);
    this.fragmentBinding.oOoOo00(lifecycleOwner);
  }
}
