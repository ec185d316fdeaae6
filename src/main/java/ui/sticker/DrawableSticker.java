/*
 * Sticker backed by a Drawable, whose intrinsic size gives the sticker's width and height. Drawing
 * sets the drawable's bounds to the local rect and renders it through mMatrix.
 */
package ui.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/*
 * Sticker wrapper class for drawable resource
 */
public class DrawableSticker extends AbstractSticker {

    public Drawable mDrawable;

    public Rect mDrawableRect;

    public DrawableSticker(Drawable drawable) {
        super();
        this.mDrawable = drawable;
        // Taken once from the intrinsic size at construction, while getWidth and getHeight read
        // the drawable again on every call.
        mDrawableRect = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public int getWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return mDrawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the matrix concat limited to this sticker, so later drawing on the
        // same canvas is unaffected.
        canvas.save();
        canvas.concat(mMatrix);
        mDrawable.setBounds(mDrawableRect);
        mDrawable.draw(canvas);
        canvas.restore();
    }
}
