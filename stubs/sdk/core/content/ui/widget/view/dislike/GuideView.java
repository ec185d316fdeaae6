package sdk.core.content.ui.widget.view.dislike;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stands for the DP SDK's first dislike page: its context, the inflated group and its "not interested" row. */
public class GuideView implements ItemSource {
    public Context context;
    public ViewGroup itemGroup;
    public View noDislikeItem;

    public GuideView(Context context) {
        this.context = context;
    }
}
