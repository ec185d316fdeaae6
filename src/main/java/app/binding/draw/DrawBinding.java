/*
 * Abstract binding base for the draw layout; its constructor hands the component, root and i to
 * ViewDataBinding.
 */
package app.binding.draw;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DrawBinding extends ViewDataBinding {

    public DrawBinding(Object component, View root, int i, Button handsUp) {
        super(component, root, i);
    }
}
