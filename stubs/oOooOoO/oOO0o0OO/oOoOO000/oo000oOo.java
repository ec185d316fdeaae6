// Stand-in for CameraX's Camera (see oO0Ooo0), under the name the magnifier calls it by: one device
// camera, with its info and control and the use cases bound to it.
package oOooOoO.oOO0o0OO.oOoOO000;

import java.util.ArrayList;
import java.util.List;

public final class oo000oOo {
    private final String cameraId;
    private final O00O00O info = new O00O00O();
    private final o0000o0O control = new o0000o0O(info);
    /** The use cases that are active. */
    public final List<oO0Ooo0> activeUseCases = new ArrayList<>();

    public oo000oOo(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    /** The camera info. */
    public O00O00O oOO0o0OO() {
        return info;
    }

    /** The camera control. */
    public o0000o0O O00000O0() {
        return control;
    }

    /** The camera info, as a use case reads it. */
    public O00O00O o0OoO00O() {
        return info;
    }

    void onStateChanged(oO0Ooo0 useCase) {
        activeUseCases.remove(useCase);
        if (useCase.o0OoooOo_3 == oO0Ooo0.oOoOO000.ACTIVE) activeUseCases.add(useCase);
    }
}
