// Stand-in for CameraX's PreviewView (androidx.camera:camera-view is not served here): the view a
// preview is shown on. The stand-in device gives no frames, so it keeps only the surface asked of it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;
import oOooOoO.oOO0o0OO.oOoOO000.O0OO0;

public class PreviewView extends FrameLayout {
    private Size surfaceResolution;
    private final O0OO0.oOO0o0OO surfaceProvider = resolution -> surfaceResolution = resolution;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public O0OO0.oOO0o0OO getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The resolution of the surface a preview asked for, or null. */
    public Size getSurfaceResolution() {
        return surfaceResolution;
    }
}
