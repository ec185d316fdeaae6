// Stand-in for the ad mediation SDK's screen size (the SDK is not served).
package app.ad.base.core.util;

/** A screen's width and height in pixels. */
public final class ScreenSize {

    public final int width;
    public final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
