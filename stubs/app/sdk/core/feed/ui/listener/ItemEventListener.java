package app.sdk.core.feed.ui.listener;

import android.view.View;

/** Stands for the DP content SDK's row click listener: a click on the row's view is handed to {@link #onViewClick}. */
public abstract class ItemEventListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
