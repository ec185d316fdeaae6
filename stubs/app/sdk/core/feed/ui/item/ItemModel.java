package app.sdk.core.feed.ui.item;

import android.view.View;

/** Stands for the DP content SDK's list item model: the data of one row, its layout and its bind and click hooks. */
public abstract class ItemModel {
    public Object data;

    public ItemModel(Object data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract void onBind(ItemViewHolder holder);

    /** Called once for the first view made from this model's layout. */
    public void onViewCreated(View view) {
    }

    public void onRecycled(ItemViewHolder holder) {
    }

    public void onItemClick(ItemViewHolder holder, int position) {
    }
}
