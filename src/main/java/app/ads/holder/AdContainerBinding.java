package app.ads.holder;

import android.view.View;

import app.ads.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdContainerBinding extends AdContainerDataBinding  {

    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.container_layout, 1);
    }

    public long dirtyFlags = -1L;

    public AdContainerBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.ooOOoOOo(bindingComponent, root, 2, null, viewIdToIndex));
    }

    // The views are looked up once; each index follows viewIdToIndex, the root is at 0.
    private AdContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        oooooOoo();
    }

    @Override
    public void oooooOoo() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        oo000oO();
    }

    @Override
    public boolean oOOOO00() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void ooOOO0Oo() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean o0o00o(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
