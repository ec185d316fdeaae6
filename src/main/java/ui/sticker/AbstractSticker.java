/*
 * Base sticker that keeps a transform matrix and flip flags, while subclasses supply the drawable,
 * its size and drawing. Geometry is worked out in local coordinates (0..width, 0..height) and
 * carried to view coordinates through mMatrix. getCornerPoints reports the local corners with the
 * flips taken into account, and mapCenterPoint turns the local center into a mapped point.
 */
package ui.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The base class for stickers, extended by {@link DrawableSticker}.
 */
public abstract class AbstractSticker {

    public final float[] mMatrixValues = new float[9];

    public final float[] mBoundPoints = new float[8];

    public final float[] mCenterPoint = new float[2];

    public final float[] mMappedBounds = new float[8];

    public final float[] mMappedPoints = new float[8];

    public final RectF mRect = new RectF();

    /**
     * Maps local sticker coordinates to view coordinates; draw, mapCenterPoint and the flip and
     * scale-rotate listeners all read or change it.
     */
    public final Matrix mMatrix = new Matrix();

    /**
     * Changes the corner order reported by getCornerPoints; the visible mirroring itself is
     * applied to mMatrix by the flip listener.
     */
    public boolean mFlipHorizontally;

    public boolean mFlipVertically;

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();


    /**
     * Writes four x,y pairs into dst[0..7] for the slots top-left, top-right, bottom-left,
     * bottom-right; a flip swaps which local corner fills each slot. For example, a 100x50 sticker
     * flipped horizontally gets (100,0) in slot 0. dst needs at least 8 entries.
     */
    public void getCornerPoints(float[] dst) {
        if (mFlipHorizontally) {
            if (mFlipVertically) {
                dst[0] = getWidth();
                dst[1] = getHeight();
                dst[2] = 0;
                dst[3] = getHeight();
                dst[4] = getWidth();
                dst[5] = 0;
                dst[6] = 0;
                dst[7] = 0;
            } else {
                dst[0] = getWidth();
                dst[1] = 0;
                dst[2] = 0;
                dst[3] = 0;
                dst[4] = getWidth();
                dst[5] = getHeight();
                dst[6] = 0;
                dst[7] = getHeight();
            }
        } else {
            if (mFlipVertically) {
                dst[0] = 0;
                dst[1] = getHeight();
                dst[2] = getWidth();
                dst[3] = getHeight();
                dst[4] = 0;
                dst[5] = 0;
                dst[6] = getWidth();
                dst[7] = 0;
            } else {
                dst[0] = 0;
                dst[1] = 0;
                dst[2] = getWidth();
                dst[3] = 0;
                dst[4] = 0;
                dst[5] = getHeight();
                dst[6] = getWidth();
                dst[7] = getHeight();
            }
        }
    }

    /**
     * Writes the local center into srcPoints[0..1], maps it through mMatrix into mappedPoints,
     * then stores the mapped point back in center; both arrays need two entries and lose their
     * earlier contents.
     */
    public void mapCenterPoint(final PointF center, final float[] mappedPoints, final float[] srcPoints) {
        getCenter(center);
        srcPoints[0] = center.x;
        srcPoints[1] = center.y;
        mMatrix.mapPoints(mappedPoints, srcPoints);
        center.set(mappedPoints[0], mappedPoints[1]);
    }

    public void getCenter(final PointF center) {
        // Multiplying by 1.0F forces float division, so a 101x50 sticker gives (50.5, 25) rather
        // than dropping the half pixel.
        center.set(getWidth() * 1.0F / 2.0F, getHeight() * 1.0F / 2.0F);
    }
}
