/*
 * Draws a list of stickers over the frame's children and lets a touch drag the topmost sticker
 * under it, or work one of three icons at the handled sticker's corners. A touch down picks an
 * icon or a sticker and snapshots the handled sticker's matrix, centre, distance and angle into
 * the public fields. Each move then rebuilds the matrix from that snapshot, or passes the event to
 * the touched icon's onMove with this view. Icons are put back at the handled sticker's mapped
 * corners on every draw and every icon hit test, so they follow it as it moves. The editing, ready
 * and flipping flags are only stored here for the page.
 */
package lqd.bmlcqh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ui.sticker.AbstractSticker;
import ui.sticker.ListenableSticker;
import ui.sticker.StickerConstants;
import ui.sticker.StickerDeleteListener;
import ui.sticker.StickerHandlerBase;
import ui.sticker.StickerScaleRotateListener;

/**
 * The sticker canvas: draws its stickers, and lets the user drag the touched one, or delete, flip,
 * scale and rotate it through the icons at its corners.
 */
public class olekod extends FrameLayout {

    /** Where {@link #addSticker} places a sticker: flags, as the sticker's position. */
    public static final int POSITION_CENTER = 1;
    /**
     * Flags are tested with bitwise AND, so they can be combined: TOP wins over BOTTOM and LEFT
     * wins over RIGHT. CENTER has no test of its own, so any value without the other four flags
     * centres the sticker on both axes.
     */
    public static final int POSITION_TOP = 1 << 1;
    public static final int POSITION_LEFT = 1 << 2;
    public static final int POSITION_RIGHT = 1 << 3;
    public static final int POSITION_BOTTOM = 1 << 4;

    /** The icons' places on the handled sticker. */
    public static final int ICON_LEFT_TOP = 0;
    /**
     * placeIcons treats every type other than 0 and 1 as the right-bottom corner, so 3 lands
     * there.
     */
    public static final int ICON_RIGHT_TOP = 1;
    public static final int ICON_RIGHT_BOTTOM = 3;

    /** The icons' size, in pixels. */
    private static final int ICON_SIZE = 60;

    /**
     * Together with StickerConstants.NONE, these are the states a touch can be in; the up event
     * always returns to NONE.
     */
    private static final int MODE_DRAG = 1;
    private static final int MODE_ICON = 2;

    /** Called when a scale or rotation of a sticker ends. */
    public interface OnStickerOperationListener {
        void oOooO00O(AbstractSticker sticker);
    }

    /** The stickers, drawn in order. */
    public final List<AbstractSticker> o0OoO00O = new ArrayList<>();

    /** The icons drawn at the handled sticker's corners. */
    public final List<ListenableSticker> icons = new ArrayList<>();

    /** The sticker being handled. */
    public AbstractSticker oo0oOo0O;

    /** The handled sticker's centre, as mapped at the touch's start. */
    public final PointF oO0O0OoO = new PointF();

    /** The handled sticker's matrix at the touch's start. */
    public final Matrix OooOO0o = new Matrix();

    /** The matrix a move works on. */
    public final Matrix oooO000 = new Matrix();

    /** The distance and angle from the centre to the touch at its start. */
    public float oOOO0000;
    public float oo0oOOoO;

    /**
     * The handled sticker's four mapped corners as x,y pairs, refilled by placeIcons; bounds takes
     * the unmapped corners, and point, tmp and inverse are reused buffers for single-point
     * mapping.
     */
    private final float[] bitmapPoints = new float[8];
    private final float[] bounds = new float[8];
    private final float[] point = new float[2];
    private final float[] tmp = new float[2];
    private final Matrix inverse = new Matrix();
    private final Paint borderPaint = new Paint();

    private ListenableSticker currentIcon;
    private int currentMode = StickerConstants.NONE;
    /**
     * The down position is written both when intercepting and in onTouchDown, because the icon and
     * sticker hit tests read these fields rather than the event.
     */
    private float downX;
    private float downY;

    private OnStickerOperationListener onStickerOperationListener;

    public olekod(Context context) {
        this(context, null);
    }

    public olekod(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public olekod(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2.0F);

        // Three icons, each with its own listener: delete at left-top, StickerHandlerBase at
        // right-top, and scale-rotate at right-bottom.
        ListenableSticker deleteIcon = new ListenableSticker(iconDrawable(), ICON_LEFT_TOP);
        deleteIcon.mListener = new StickerDeleteListener();
        ListenableSticker flipIcon = new ListenableSticker(iconDrawable(), ICON_RIGHT_TOP);
        flipIcon.mListener = new StickerHandlerBase();
        ListenableSticker zoomIcon = new ListenableSticker(iconDrawable(), ICON_RIGHT_BOTTOM);
        zoomIcon.mListener = new StickerScaleRotateListener();
        icons.add(deleteIcon);
        icons.add(flipIcon);
        icons.add(zoomIcon);
    }

    private GradientDrawable iconDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.WHITE);
        drawable.setSize(ICON_SIZE, ICON_SIZE);
        return drawable;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    public AbstractSticker getCurrentSticker() {
        return oo0oOo0O;
    }

    /** Adds [sticker] at [position] (see the POSITION flags), scaled to fit, and handles it. */
    public void addSticker(AbstractSticker sticker, int position) {
        // The view must be laid out first: with a width of 0 the scale factor below is 0 and the
        // sticker collapses.
        float offsetX = getWidth() - sticker.getWidth();
        float offsetY = getHeight() - sticker.getHeight();
        if ((position & POSITION_TOP) > 0) {
            offsetY /= 4.0F;
        } else if ((position & POSITION_BOTTOM) > 0) {
            offsetY *= 3.0F / 4.0F;
        } else {
            offsetY /= 2.0F;
        }
        if ((position & POSITION_LEFT) > 0) {
            offsetX /= 4.0F;
        } else if ((position & POSITION_RIGHT) > 0) {
            offsetX *= 3.0F / 4.0F;
        } else {
            offsetX /= 2.0F;
        }
        sticker.mMatrix.reset();
        sticker.mMatrix.postTranslate(offsetX, offsetY);

        // The sticker is translated first, then scaled about the view's centre. For example, a
        // 1000x800 view and a 200x100 centred sticker give offsets 400 and 350 and a scale of
        // min(5, 8)/2 = 2.5; the sticker's centre (500, 400) is the scaling pivot, so it stays in
        // the middle at 500x250. With TOP the offset is 175 before scaling, which the scale then
        // pushes further from the centre.
        float scaleFactor = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2.0F;
        sticker.mMatrix.postScale(scaleFactor, scaleFactor, getWidth() / 2.0F, getHeight() / 2.0F);

        // Added last, so the sticker is drawn on top and is the first one the hit test finds.
        oo0oOo0O = sticker;
        o0OoO00O.add(sticker);
        invalidate();
    }

    /** {@link #addSticker}, as the canvas is called once it is laid out. */
    public void oOooO00O(AbstractSticker sticker, int position) {
        addSticker(sticker, position);
    }

    /** The distance between two points. */
    public float oOoOO000(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    /** The angle, in degrees, of the line from the first point to the second. */
    public float oOO0o0OO(float x1, float y1, float x2, float y2) {
        // The difference is first minus second, so for centre (0,0) and touch (10,0) the result is
        // 180, and for touch (0,10) it is -90; results range from -180 to 180.
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    /** The sticker's four corners as they show: left-top, right-top, left-bottom, right-bottom. */
    public void getStickerPoints(AbstractSticker sticker, float[] dst) {
        // dst must hold eight floats; bounds is shared, so this is not for use from several
        // threads.
        sticker.getCornerPoints(bounds);
        sticker.mMatrix.mapPoints(dst, bounds);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Stickers are drawn after the frame's children, so they cover them.
        super.dispatchDraw(canvas);
        for (AbstractSticker sticker : o0OoO00O) {
            sticker.draw(canvas);
        }
        if (oo0oOo0O != null && drawOverlay) {
            placeIcons();
            float x1 = bitmapPoints[0];
            float y1 = bitmapPoints[1];
            float x2 = bitmapPoints[2];
            float y2 = bitmapPoints[3];
            float x3 = bitmapPoints[4];
            float y3 = bitmapPoints[5];
            float x4 = bitmapPoints[6];
            float y4 = bitmapPoints[7];
            // Corners come in the order left-top, right-top, left-bottom, right-bottom, so these
            // four lines are the top, left, right and bottom edges.
            canvas.drawLine(x1, y1, x2, y2, borderPaint);
            canvas.drawLine(x1, y1, x3, y3, borderPaint);
            canvas.drawLine(x2, y2, x4, y4, borderPaint);
            canvas.drawLine(x4, y4, x3, y3, borderPaint);
            for (ListenableSticker icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    /** Puts the icons at the handled sticker's corners. */
    private void placeIcons() {
        // Reading the corners anew each time makes the icons follow every drag, scale or rotation.
        getStickerPoints(oo0oOo0O, bitmapPoints);
        for (ListenableSticker icon : icons) {
            switch (icon.mType) {
                case ICON_LEFT_TOP:
                    placeIcon(icon, bitmapPoints[0], bitmapPoints[1]);
                    break;
                case ICON_RIGHT_TOP:
                    placeIcon(icon, bitmapPoints[2], bitmapPoints[3]);
                    break;
                default:
                    placeIcon(icon, bitmapPoints[6], bitmapPoints[7]);
                    break;
            }
        }
    }

    private void placeIcon(ListenableSticker icon, float x, float y) {
        // mStartX and mStartY keep the corner point for the hit test, and the translate by half
        // the icon's size centres the drawable on that corner.
        icon.mStartX = x;
        icon.mStartY = y;
        icon.mMatrix.reset();
        icon.mMatrix.postTranslate(x - icon.getWidth() / 2.0F, y - icon.getHeight() / 2.0F);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Only a down on an icon or a sticker is taken from the children; any other touch goes
            // to them as usual.
            return findCurrentIconTouched() != null || findHandlingSticker() != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a down that hits nothing leaves the gesture to others, and
                // this view then gets no further events from it.
                if (!onTouchDown(event)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleCurrentMode(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The up ends any mode but keeps the handled sticker, so its frame stays shown.
                if (currentMode == MODE_ICON && currentIcon != null && oo0oOo0O != null) {
                    currentIcon.onUp(this, event);
                }
                currentMode = StickerConstants.NONE;
                currentIcon = null;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        currentMode = MODE_DRAG;
        downX = event.getX();
        downY = event.getY();

        // These come from the sticker handled before this touch, which is the one the icons belong
        // to; a drag does not read them.
        calculateMidPoint();
        oOOO0000 = oOoOO000(oO0O0OoO.x, oO0O0OoO.y, downX, downY);
        oo0oOOoO = oOO0o0OO(oO0O0OoO.x, oO0O0OoO.y, downX, downY);

        currentIcon = findCurrentIconTouched();
        if (currentIcon != null) {
            currentMode = MODE_ICON;
            currentIcon.onDown(this, event);
        } else {
            // A down on empty space sets this to null, which hides the frame and icons.
            oo0oOo0O = findHandlingSticker();
        }
        if (oo0oOo0O != null) {
            // Each move applies the total offset from the down point to this saved matrix, rather
            // than adding up small steps.
            OooOO0o.set(oo0oOo0O.mMatrix);
        }
        if (currentIcon == null && oo0oOo0O == null) {
            currentMode = StickerConstants.NONE;
            invalidate();
            return false;
        }
        invalidate();
        return true;
    }

    private void handleCurrentMode(MotionEvent event) {
        if (currentMode == MODE_DRAG) {
            if (oo0oOo0O != null) {
                oooO000.set(OooOO0o);
                // For example, a down at (100,100) and a move to (130,90) translate the saved
                // matrix by (30,-10).
                oooO000.postTranslate(event.getX() - downX, event.getY() - downY);
                oo0oOo0O.mMatrix.set(oooO000);
            }
        } else if (currentMode == MODE_ICON) {
            if (oo0oOo0O != null && currentIcon != null) {
                currentIcon.onMove(this, event);
            }
        }
    }

    private void calculateMidPoint() {
        if (oo0oOo0O == null) {
            oO0O0OoO.set(0.0F, 0.0F);
            return;
        }
        oo0oOo0O.mapCenterPoint(oO0O0OoO, point, tmp);
    }

    private ListenableSticker findCurrentIconTouched() {
        if (oo0oOo0O == null) {
            return null;
        }
        placeIcons();
        for (ListenableSticker icon : icons) {
            float x = icon.mStartX - downX;
            float y = icon.mStartY - downY;
            // The hit radius is twice mDefaultSize around the corner: a size of 30 allows 60
            // pixels, or 3600 squared. Icons are checked in list order, so if they overlap, the
            // delete icon wins.
            if (x * x + y * y <= Math.pow(icon.mDefaultSize + icon.mDefaultSize, 2)) {
                return icon;
            }
        }
        return null;
    }

    private AbstractSticker findHandlingSticker() {
        // The search goes from the end, so the sticker drawn on top wins. A matrix that cannot be
        // inverted, such as one with zero scale, makes its sticker untouchable.
        for (int i = o0OoO00O.size() - 1; i >= 0; i--) {
            AbstractSticker sticker = o0OoO00O.get(i);
            if (!sticker.mMatrix.invert(inverse)) {
                continue;
            }
            point[0] = downX;
            point[1] = downY;
            inverse.mapPoints(tmp, point);
            // The touch is mapped back into the sticker's own coordinates, so the test is exact
            // for stickers that are rotated or scaled.
            if (tmp[0] >= 0 && tmp[0] <= sticker.getWidth() && tmp[1] >= 0 && tmp[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    /** Whether the handled sticker's frame and corner icons are drawn. */
    private boolean drawOverlay = true;
    /** The page's state of the canvas: being edited, ready to show, showing its saved picture. */
    private boolean editing;
    private boolean ready;
    private boolean flipping;

    public boolean getDrawOverlay() {
        return drawOverlay;
    }

    /**
     * No redraw is asked for here; the change shows on the next draw.
     */
    public void setDrawOverlay(boolean drawOverlay) {
        this.drawOverlay = drawOverlay;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isFlipping() {
        return flipping;
    }

    public void setFlipping(boolean flipping) {
        this.flipping = flipping;
    }

    /** The handled sticker; null handles none, so none shows its frame. */
    public AbstractSticker getSelectedItem() {
        return oo0oOo0O;
    }

    /**
     * The redraw moves the frame and icons to the new sticker, or hides them when the value is
     * null.
     */
    public void setSelectedItem(AbstractSticker sticker) {
        oo0oOo0O = sticker;
        invalidate();
    }
}
