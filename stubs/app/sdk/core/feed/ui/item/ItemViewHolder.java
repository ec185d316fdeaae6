package app.sdk.core.feed.ui.item;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stands for the DP content SDK's list view holder: the row's view and the model bound to it. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemModel model;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
