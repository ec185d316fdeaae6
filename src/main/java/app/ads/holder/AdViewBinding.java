/*
 * Binds an ad layout whose root ConstraintLayout holds a content layout, a container, an icon,
 * title and description texts, a Lottie animation, a button text, a close button and a logo. All
 * of them are passed to the base binding class. Views are found once at construction, the root is
 * tagged with this binding, and the binding is marked dirty. There are no variables, so
 * executeBindings only clears the dirty mark. dirtyFlags is guarded by the instance lock.
 */
package app.ads.holder;

import android.view.View;

import app.ads.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdViewBinding extends AdViewDataBinding  {

    /**
     * Nine ids take slots 1 to 9 in the mapped array, and the root keeps slot 0.
     */
    public static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.content_layout, 1);
        viewIdToIndex.put(R.id.container_layout, 2);
        viewIdToIndex.put(R.id.ad_icon_iv, 3);
        viewIdToIndex.put(R.id.ad_title_tv, 4);
        viewIdToIndex.put(R.id.ad_desc_tv, 5);
        viewIdToIndex.put(R.id.ad_lottie, 6);
        viewIdToIndex.put(R.id.ad_btn_tv, 7);
        viewIdToIndex.put(R.id.ad_close_iv, 8);
        viewIdToIndex.put(R.id.ad_logo_iv, 9);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public AdViewBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // The array size 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    // The views are looked up once; each index follows viewIdToIndex, the root is at 0.
    private AdViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bindings[7]
        // (ad_btn_tv) comes first and bindings[0], the root, comes last.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[7],
                (android.widget.ImageButton) bindings[8],
                (android.widget.TextView) bindings[5],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[9],
                (com.airbnb.lottie.LottieAnimationView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.FrameLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This layout uses a single dirty bit, because it has no variables or observed fields
            // to track separately.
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
            // Reports pending work until executeBindings resets the flags to 0.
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
