// Stand-in for CameraX's ImageOutputConfig (see oOOO0OoO), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O;

import android.util.Size;

public interface o0OO0oO {
    /** The target aspect ratio. */
    oOOO0OoO.Option<Integer> oOoOO000 = new oOOO0OoO.Option<>("camerax.core.imageOutput.targetAspectRatio");
    /** The target resolution. */
    oOOO0OoO.Option<Size> oOO0o0OO = new oOOO0OoO.Option<>("camerax.core.imageOutput.targetResolution");
    /** The target rotation (a surface rotation, 0 to 3). */
    oOOO0OoO.Option<Integer> ROTATION = new oOOO0OoO.Option<>("camerax.core.imageOutput.targetRotation");

    /** The target rotation, or [valueIfMissing]. */
    int o0O000oo(int valueIfMissing);

    /** The target resolution, or [valueIfMissing]. */
    Size oooO000(Size valueIfMissing);

    /** A builder of an output configuration. */
    interface oOooO00O {
        /** Sets the target rotation. */
        oOooO00O oOO0o0OO(int rotation);

        /** Sets the target resolution. */
        oOooO00O oOooO00O(Size resolution);
    }
}
