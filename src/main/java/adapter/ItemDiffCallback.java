/*
 * Lets DiffUtil compare the adapter's current models, as the old list, with the models of an
 * ItemPair, as the new list. Two rows count as the same item when their models share a class and
 * layout id. They count as unchanged when they also hold the identical data object.
 */
package adapter;

import app.sdk.core.feed.ui.item.ItemModel;

import androidx.recyclerview.widget.DiffUtil;

public class ItemDiffCallback extends DiffUtil.Callback {

    public final ItemAdapter adapter;
    public final ItemAdapter.ItemPair pair;

    public ItemDiffCallback(ItemAdapter adapter, ItemAdapter.ItemPair pair){
        this.adapter = adapter;
        this.pair = pair;
    }

    @Override
    public int getOldListSize() {
        return this.adapter.modelList.models.size();
    }

    @Override
    public int getNewListSize() {
        return this.pair.models.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPos, int newItemPos) {
        ItemModel oldModel = this.adapter.modelList.models.get(oldItemPos);
        ItemModel newModel = this.pair.models.get(newItemPos);
        if(oldModel != null && newModel != null) {
            return oldModel.getClass() == newModel.getClass() && oldModel.getLayoutId() == newModel.getLayoutId();
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPos, int newItemPos) {
        ItemModel oldModel = this.adapter.modelList.models.get(oldItemPos);
        ItemModel newModel = this.pair.models.get(newItemPos);
        if(oldModel != null && newModel != null) {
            // data is compared with ==, so an equal but distinct data object is reported as
            // changed content.
            return oldModel.getClass() == newModel.getClass() && oldModel.data == newModel.data;
        }
        return false;
    }
}
