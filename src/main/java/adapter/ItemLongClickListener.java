/*
 * Long-press handler attached to each bound row. It only checks the holder's current position and
 * logs it when the adapter's itemType is set.
 */
package adapter;

import app.sdk.core.feed.ui.util.DebugLog;
import app.sdk.core.feed.ui.item.ItemModel;
import app.sdk.core.feed.ui.item.ItemViewHolder;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemAdapter adapter;
    public final ItemViewHolder holder;
    public final ItemModel model;

    public ItemLongClickListener(ItemAdapter adapter, ItemViewHolder holder, ItemModel model){
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public boolean onLongClick(View view) {
        int pos = this.holder.getAdapterPosition();
        if(pos < this.adapter.items.size() && pos >= 0){
            this.adapter.items.get(pos);
            if(this.adapter.itemType != null){
                DebugLog.d("DPNewsOneTabFragment", "onItemLongClick position = " + pos, null);
            }
        }
        // Returning false leaves the long press unconsumed, and no model method is called.
        return false;
    }
}
