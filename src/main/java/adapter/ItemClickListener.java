/*
 * Handles a click on a bound row by resolving the holder's current adapter position, which can
 * differ from the position at bind time. It passes that position to the model captured when the
 * row was bound.
 */
package adapter;

import app.sdk.core.feed.ui.listener.ItemEventListener;
import app.sdk.core.feed.ui.util.DebugLog;
import app.sdk.core.feed.ui.item.ItemModel;
import app.sdk.core.feed.ui.item.ItemViewHolder;

import android.view.View;

public class ItemClickListener extends ItemEventListener {

    public final ItemAdapter adapter;
    public final ItemViewHolder holder;
    public final ItemModel model;

    public ItemClickListener(ItemAdapter adapter, ItemViewHolder holder, ItemModel model){
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onViewClick(View view) {
        int pos = this.holder.getAdapterPosition();
        // Positions outside the list are ignored, such as -1 for a holder that is no longer in the
        // adapter.
        if(pos < this.adapter.items.size() && pos >= 0){
            this.adapter.items.get(pos);
            if (this.adapter.itemType != null) {
                DebugLog.d("DPNewsOneTabFragment", "onItemClick position = " + pos, null);
            }
            this.model.onItemClick(this.holder, pos);
        }
    }
}
