// Stand-in for CameraX's camera info and zoom/torch control (see oO0Ooo0), under the name the magnifier
// calls it by: the stand-in device keeps the zoom ratio (1x to 4x) and the torch state asked for.
package oOooOoO.oOO0o0OO.oOoOO000;

import android.os.Looper;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class O00O00O {
    public static final float MIN_ZOOM_RATIO = 1f;
    public static final float MAX_ZOOM_RATIO = 4f;
    /** The steps of the zoom bar (its levels run from 0 to 10). */
    public static final int ZOOM_LEVELS = 10;

    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(MIN_ZOOM_RATIO, MIN_ZOOM_RATIO, MAX_ZOOM_RATIO));
    private final MutableLiveData<Boolean> torchState = new MutableLiveData<>(false);

    /** The zoom state. */
    public LiveData<ZoomState> oOO0O0O() {
        return zoomState;
    }

    public LiveData<Boolean> getTorchState() {
        return torchState;
    }

    public void enableTorch(boolean torch) {
        set(torchState, torch);
    }

    /** Sets the zoom ratio, kept within the camera's range. */
    public void setZoomRatio(float ratio) {
        float clamped = Math.max(MIN_ZOOM_RATIO, Math.min(MAX_ZOOM_RATIO, ratio));
        set(zoomState, new ZoomState(clamped, MIN_ZOOM_RATIO, MAX_ZOOM_RATIO));
    }

    /** Sets the zoom by a level of the zoom bar: 0 is the widest, [ZOOM_LEVELS] the closest. */
    public void setZoomLevel(int level) {
        float linear = Math.max(0, Math.min(ZOOM_LEVELS, level)) / (float) ZOOM_LEVELS;
        setZoomRatio(MIN_ZOOM_RATIO + (MAX_ZOOM_RATIO - MIN_ZOOM_RATIO) * linear);
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
