// Stand-in for CameraX's SessionConfig (see oO0Ooo0): the surface a preview is shown on, at its resolution.
package oOooOoO.oOO0o0OO.oOoOO000;

import android.util.Size;

public final class SessionConfig {
    public final String cameraId;
    public final Size resolution;

    SessionConfig(String cameraId, Size resolution) {
        this.cameraId = cameraId;
        this.resolution = resolution;
    }

    public static final class Builder {
        private final String cameraId;
        private final Size resolution;

        Builder(String cameraId, Size resolution) {
            this.cameraId = cameraId;
            this.resolution = resolution;
        }

        public SessionConfig O00000O0() {
            return new SessionConfig(cameraId, resolution);
        }
    }
}
