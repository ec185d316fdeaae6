/*
 * Data-binding class for a share sheet layout with no bound variables. The public constructor maps
 * the inflated view tree into an array with ViewDataBinding.mapBindings. The private constructor
 * passes the mapped child views to the superclass and keeps the root LinearLayout. The dirty-flag
 * methods track whether a rebind is pending, but executeBindings has nothing to apply and only
 * clears the flags.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.photo.editor.ui.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ShareSheetBinding extends ShareSheetBindingBase {

    /**
     * Maps layout view ids to slots in the bindings array; slot 0 holds the root layout, which the
     * private constructor reads separately.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_share, 1);
        sViewsWithIds.put(R.id.share_text, 2);
        sViewsWithIds.put(R.id.btn_share_weixin, 3);
        sViewsWithIds.put(R.id.btn_share_pyq, 4);
        sViewsWithIds.put(R.id.share_cancel, 5);
    }
    /**
     * Starts at -1 (every bit set) so a new binding counts as pending; invalidateAll sets it to 1
     * and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public ShareSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root at index 0 plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order (4, 3, 1, 5, 2) because they follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3],
                (View) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so a data-binding lookup on that view finds this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
