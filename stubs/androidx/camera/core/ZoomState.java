// Stand-in for CameraX's ZoomState (see CameraX.kt): a camera's zoom ratio within its range.
package androidx.camera.core;

public final class ZoomState {
    private final float zoomRatio;
    private final float minZoomRatio;
    private final float maxZoomRatio;

    public ZoomState(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    /** The zoom ratio's place in the range, from 0 to 1. */
    public float getLinearZoom() {
        return maxZoomRatio == minZoomRatio ? 0f : (zoomRatio - minZoomRatio) / (maxZoomRatio - minZoomRatio);
    }
}
