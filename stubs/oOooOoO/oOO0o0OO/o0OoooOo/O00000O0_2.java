// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle is not served here),
// under the name the magnifier calls it by: binds use cases to a camera of the device.
package oOooOoO.oOO0o0OO.o0OoooOo;

import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import oOooOoO.oOO0o0OO.oOoOO000.o0Oo0ooo;
import oOooOoO.oOO0o0OO.oOoOO000.oO0Ooo0;
import oOooOoO.oOO0o0OO.oOoOO000.oo000oOo;
import oOooOoO.oOO0o0OO.oOoOO000.oooOO0O0;

public final class O00000O0_2 {
    private final o0Oo0ooo cameraX;
    private final List<oO0Ooo0> bound = new ArrayList<>();

    public O00000O0_2(o0Oo0ooo cameraX) {
        this.cameraX = cameraX;
    }

    /** The use cases bound now. */
    public List<oO0Ooo0> getBoundUseCases() {
        return new ArrayList<>(bound);
    }

    /** Unbinds all use cases. */
    public void oOoOO000() {
        for (oO0Ooo0 useCase : bound) useCase.detach();
        bound.clear();
    }

    /** Binds [useCases] (null ones are skipped) to the camera [selector] picks, for [owner]'s lifetime. */
    public oo000oOo oOooO00O(LifecycleOwner owner, oooOO0O0 selector, oO0Ooo0... useCases) {
        oo000oOo camera = cameraX.camera(selector);
        for (oO0Ooo0 useCase : useCases) {
            if (useCase == null || bound.contains(useCase)) continue;
            useCase.attach(camera);
            bound.add(useCase);
        }
        return camera;
    }
}
