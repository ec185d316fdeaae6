package sdk.shared.dp.core.view.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stands for the DP SDK's pull-to-refresh header base: the refresh layout calls these as the user pulls, releases and the refresh ends. */
public abstract class AudioAdapter extends View {

    public AudioAdapter(Context context) {
        super(context);
    }

    public AudioAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Refreshing starts. */
    public abstract void a();

    public abstract void b();

    public abstract void c();

    public abstract void onFinish();

    public abstract void onReset();

    public abstract void onPull(float offset, float maxOffset, float rawOffset);
}
