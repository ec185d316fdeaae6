package sdk.core.content.ui.widget.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Stands for the DP SDK's dislike dialog root layout: a plain RelativeLayout. */
public class AppNotifyAdapter extends RelativeLayout {

    public AppNotifyAdapter(Context context) {
        super(context);
    }

    public AppNotifyAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppNotifyAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
