package app.binding.draw;

import app.binding.feature.draw.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DrawBindingImpl extends DrawBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.draw, 1);
    }

    public final ConstraintLayout mboundView0;
    public long dirtyFlags = -1L;

    public DrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.ooOOoOOo(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the views mapped from the root so they can be passed on to the superclass.
    private DrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        oooooOoo();
    }

    // True while any dirty flag is set.
    @Override
    public boolean oOOOO00() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Clears the dirty flags; there is nothing else to bind.
    @Override
    public void ooOOO0Oo() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Marks all bindings dirty.
    @Override
    public void oooooOoo() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        oo000oO();
    }

    // No observed fields to react to.
    @Override
    public boolean o0o00o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
