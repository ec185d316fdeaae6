/*
 * Seek bar with a floating time tip. When the user drags it, the tip shows current and total time
 * as mm:ss, the track grows thicker and the thumb changes; one second after release, a message on
 * the main looper restores the thin look unless a new drag starts first. An internal listener
 * handles the bar's callbacks and passes each one on to an optional outer listener. While
 * isTracking is set, progress pushed from outside is ignored, and progress and max are read as
 * milliseconds when times are formatted.
 */
package com.bytedance.sdk.dp.core.view;

import internal.core.base.common.utils.ui.MessageHandler;
import base.settingsStore.AppCore.core.common.utils.CountFormatter;
import internal.core.base.common.utils.ui.DensityUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import java.lang.reflect.Field;

public class DPDrawSeekLayout extends FrameLayout implements MessageHandler.MessageCallback {

    /**
     * Message code that restores the idle, non-dragging look; only handleMessage consumes it.
     */
    private static final int WHAT_CANCEL = 141;

    public SeekBar seekBar;
    public LinearLayout tipLayout;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch or detach; it gates setProgress.
     */
    public boolean isTracking = false;
    /**
     * 1 selects the default progress drawables and 2 the blue ones; setSeekBarStyle accepts no
     * other value.
     */
    public int seekBarStyle = 1;
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener;

    public DPDrawSeekLayout(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawSeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawSeekLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isTracking = false;
        // Drops any pending restore message so it cannot run against a detached view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == WHAT_CANCEL) {
            updateDragState(false);
        }
    }

    public void setMax(int max) {
        if (seekBar != null) {
            seekBar.setMax(max);
        }
    }

    public void setProgress(int progress) {
        if (seekBar != null) {
            // Skipped during a drag so external updates do not move the bar under the finger; the
            // dropped value is not applied again after release.
            if (!isTracking) {
                seekBar.setProgress(progress);
            }
        }
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        this.seekBarChangeListener = listener;
    }

    public void setSeekEnabled(boolean enable) {
        if (seekBar != null) {
            seekBar.setEnabled(enable);
        }
    }

    public void setSeekBarStyle(int style) {
        if (style == 2 || style == 1) {
            seekBarStyle = style;
            // Applies the idle drawable of the new style at once, even in the middle of a drag.
            seekBar.setProgressDrawable(getProgressDrawable(false));
        }
    }

    public SeekBar.OnSeekBarChangeListener internalSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user moves refresh the tip and cancel a pending restore, so a programmatic
            // setProgress soon after release leaves the restore queued.
            if (fromUser) {
                setTimeText(DPDrawSeekLayout.this, progress);
                handler.removeMessages(WHAT_CANCEL);
            }
            if (seekBarChangeListener != null) {
                seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // A restore still queued from the previous release is cancelled so it cannot shrink
            // the bar during this new drag.
            handler.removeMessages(WHAT_CANCEL);
            isTracking = true;
            if (seekBarChangeListener != null) {
                seekBarChangeListener.onStartTrackingTouch(seekBar);
            }
            // The tip text is filled in before the tip is shown, so it never shows old times.
            setTimeText(DPDrawSeekLayout.this, seekBar.getProgress());
            tipLayout.setVisibility(VISIBLE);
            updateDragState(true);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isTracking = false;
            tipLayout.setVisibility(GONE);
            // Restores the thin look after 1000 ms rather than at once; a new touch within that
            // time cancels it.
            handler.sendEmptyMessageDelayed(WHAT_CANCEL, 1000);
            if (seekBarChangeListener != null) {
                seekBarChangeListener.onStopTrackingTouch(seekBar);
            }
        }
    };

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ttdp_view_draw_seek, this, true);
        seekBar = view.findViewById(R.id.ttdp_draw_seekview_seekbar);
        tipLayout = view.findViewById(R.id.ttdp_draw_seekview_tip_layout);
        currentTimeView = view.findViewById(R.id.ttdp_draw_seekview_tip_current);
        totalTimeView = view.findViewById(R.id.ttdp_draw_seekview_tip_total);
        View seekContainer = findViewById(R.id.ttdp_draw_seekview_seekcontainer);
        // Touches anywhere in the container go to the seek bar, which enlarges its touch area; the
        // bar's return value decides whether the container consumes the event.
        seekContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return seekBar.onTouchEvent(event);
            }
        });
        seekBar.setOnSeekBarChangeListener(internalSeekListener);
        // Turns off the gap the platform draws in the track around the thumb.
        setSplitTrack(false);
    }

    private void setSplitTrack(boolean splitTrack) {
        seekBar.setSplitTrack(splitTrack);
    }

    private void setSeekBarHeight(int height) {
        // API 29 added public min and max height setters on ProgressBar.
        if (Build.VERSION.SDK_INT >= 29) {
            seekBar.setMaxHeight(height);
            seekBar.setMinHeight(height);
        } else {
            // Older platforms have no setters, so the ProgressBar height fields are set by reflection
            try {
                // Walks two superclasses up from the bar's runtime class to reach the declared
                // height fields; any failure is swallowed and leaves the height unchanged.
                Class<?> aClass = seekBar.getClass().getSuperclass().getSuperclass();
                Field maxHeight = aClass.getDeclaredField("mMaxHeight");
                maxHeight.setAccessible(true);
                maxHeight.set(seekBar, height);
                Field minHeight = aClass.getDeclaredField("mMinHeight");
                minHeight.setAccessible(true);
                minHeight.set(seekBar, height);
                seekBar.requestLayout();
            } catch (Exception ignored) {
            }
        }
    }

    public void updateDragState(boolean dragging) {
        SeekBar seekBar = this.seekBar;
        if (seekBar == null) {
            return;
        }
        seekBar.setProgressDrawable(getProgressDrawable(dragging));
        if (dragging) {
            // Dragging raises the track height from 2 dp to 4 dp and uses the dragged thumb; the
            // idle branch restores both.
            setSeekBarHeight(DensityUtils.dp2px(4.0F));
            seekBar.setThumb(getResources().getDrawable(R.drawable.ttdp_draw_thumb_dragged));
        } else {
            setSeekBarHeight(DensityUtils.dp2px(2.0F));
            seekBar.setThumb(getResources().getDrawable(R.drawable.ttdp_draw_thumb_normal));
        }
    }

    public final Drawable getProgressDrawable(boolean dragging) {
        int seekProgress;
        if (dragging) {
            // Style 2 picks the blue variants; any other stored style picks the defaults.
            seekProgress = seekBarStyle == 2 ? R.drawable.ttdp_draw_progress_drag_blue : R.drawable.ttdp_draw_progress_drag;
        } else {
            seekProgress = seekBarStyle == 2 ? R.drawable.ttdp_draw_progress_blue : R.drawable.ttdp_draw_progress;
        }
        return getResources().getDrawable(seekProgress);
    }

    // Shows total and current position as mm:ss
    public static void setTimeText(DPDrawSeekLayout dpDrawSeekLayout, long progress) {
        // Max is treated as milliseconds and integer division drops the remainder, e.g. max 125999
        // gives 125 seconds; the array's first element is printed before the colon and the second
        // after it.
        long[] minAndSeconds = CountFormatter.toMinutesSeconds(dpDrawSeekLayout.seekBar.getMax() / 1000);
        StringBuilder totalString = new StringBuilder();
        // Parts up to 9 get a leading zero, so each part has at least two digits, e.g. a split of
        // {2, 5} prints 02:05; values above 99 simply print wider.
        if (minAndSeconds[0] > 9) {
            totalString.append(minAndSeconds[0]);
            totalString.append(":");
        } else {
            totalString.append(0).append(minAndSeconds[0]);
            totalString.append(":");
        }
        if (minAndSeconds[1] > 9) {
            totalString.append(minAndSeconds[1]);
        } else {
            totalString.append(0).append(minAndSeconds[1]);
        }
        dpDrawSeekLayout.totalTimeView.setText(totalString.toString());

        // The current position is formatted by the same rules; the value passed in is the bar's
        // progress, not a separate clock.
        minAndSeconds = CountFormatter.toMinutesSeconds(progress / 1000);
        StringBuilder currentString = new StringBuilder();
        if (minAndSeconds[0] > 9) {
            currentString.append(minAndSeconds[0]);
            currentString.append(":");
        } else {
            currentString.append(0).append(minAndSeconds[0]);
            currentString.append(":");
        }
        if (minAndSeconds[1] > 9) {
            currentString.append(minAndSeconds[1]);
        } else {
            currentString.append(0).append(minAndSeconds[1]);
        }
        dpDrawSeekLayout.currentTimeView.setText(currentString.toString());
    }

    public long getProgress() {
        if (seekBar != null) {
            return seekBar.getProgress();
        }
        // Returns 0 when no bar was found.
        return 0;
    }
}
