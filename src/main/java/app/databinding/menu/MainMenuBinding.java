/*
 * Binds a menu layout of eight views to the fields of MenuBinding. The static sViewsWithIds table
 * gives each view id a slot, mapBindings fills an eight-slot array with slot 0 as the root, and
 * the private constructor casts each slot into the superclass. The binding declares no variables
 * and observes no fields, so its dirty flags only track whether a rebind is pending.
 */
package app.databinding.menu;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.android.client.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public class MainMenuBinding extends MenuBinding {

  // View id -> index in the bindings array; index 0 is the root view.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.menu_layout, 2);
    sViewsWithIds.put(R.id.main_menu, 3);
    sViewsWithIds.put(R.id.bus_menu, 4);
    sViewsWithIds.put(R.id.recommend, 5);
    sViewsWithIds.put(R.id.recommend_menu, 6);
    sViewsWithIds.put(R.id.user_day_layout, 7);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as dirty until executeBindings runs.
   */
  public long mDirtyFlags = -1l;

  public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: slot 0 for the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed by position, not id order: slot 6 (recommend_menu) becomes recommendLayout,
    // and slot 0, the root, becomes contentLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[3]
        , (NestedScrollView) bindings[0]
        , (LinearLayout) bindings[7]
        );
    // contentLayout is the root, so this clears the layout tag that the mapper checked.
    this.contentLayout.setTag(null);
    // Stores this binding on the root under the dataBinding id, so the runtime can find it from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no variables there is nothing to push to views; executing only clears the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
