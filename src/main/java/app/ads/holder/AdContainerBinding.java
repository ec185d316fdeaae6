/*
 * Binds a layout made of a root ConstraintLayout and one FrameLayout, and hands both views to the
 * base binding class. There are no variables to bind. The constructor maps the view tree once,
 * tags the root so the binding can be found from it, and marks the binding dirty. executeBindings
 * only clears that mark because nothing is written to views. dirtyFlags is read and written under
 * the instance lock.
 */
package app.ads.holder;

import android.view.View;

import app.ads.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdContainerBinding extends AdContainerDataBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * container_layout takes slot 1.
     */
    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.container_layout, 1);
    }

    /**
     * Starts with every bit set, then the constructor narrows it to 0x1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AdContainerBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // The array size 2 covers the root plus the one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    // The views are looked up once; each index follows viewIdToIndex, the root is at 0.
    private AdContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, since this layout has no variables or observed fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means invalidateAll ran after the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
