// Stand-in for CameraX's CameraControl (see oO0Ooo0), under the name the magnifier calls it by: the
// stand-in device's zoom and torch are set through its camera info (O00O00O).
package oOooOoO.oOO0o0OO.oOoOO000;

public final class o0000o0O {
    public final O00O00O cameraInfo;

    public o0000o0O(O00O00O cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
