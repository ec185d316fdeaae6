/*
 * Keeps the container layout's two views as public final fields that the constructor sets once; a
 * concrete subclass finds the views and passes them in with the root.
 */
package app.ads.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the native ad container layout (api_default_native_model). */
public abstract class AdContainerDataBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ConstraintLayout rootLayout;

    protected AdContainerDataBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }
}
