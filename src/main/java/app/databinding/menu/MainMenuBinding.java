package app.databinding.menu;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.cleanup.databinding.ViewIds;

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
    sViewsWithIds.put(ViewIds.content_layout, 1);
    sViewsWithIds.put(ViewIds.menu_layout, 2);
    sViewsWithIds.put(ViewIds.main_menu, 3);
    sViewsWithIds.put(ViewIds.bus_menu, 4);
    sViewsWithIds.put(ViewIds.recommend, 5);
    sViewsWithIds.put(ViewIds.recommend_menu, 6);
    sViewsWithIds.put(ViewIds.user_day_layout, 7);
  }

  public long mDirtyFlags = -1l;

  public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.ooOOoOOo(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (NestedScrollView) bindings[0]
        , (LinearLayout) bindings[7]
        );
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    oooooOoo();
  }

  @Override
  public boolean oOOOO00() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void ooOOO0Oo() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void oooooOoo() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    oo000oO();
  }

  @Override
  public boolean o0o00o(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
