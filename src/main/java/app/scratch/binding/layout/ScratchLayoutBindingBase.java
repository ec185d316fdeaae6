/*
 * Abstract holder for the screen wrapper's views: the included scratch fragment binding, the root
 * ConstraintLayout and the header toolbar, all fixed at construction.
 */
package app.scratch.binding.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.toolbar.CommonHeaderToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class ScratchLayoutBindingBase extends ViewDataBinding {
  public final ScratchFragmentBindingBase fragmentBinding;
  public final ConstraintLayout rootLayout;
  public final CommonHeaderToolbar toolbar;


  public ScratchLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ScratchFragmentBindingBase fragmentBinding, ConstraintLayout rootLayout,
      CommonHeaderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBinding = fragmentBinding;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public static final int DEFAULT_INDEX = 0;
}
