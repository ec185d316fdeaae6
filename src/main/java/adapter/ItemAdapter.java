/*
 * Drives a RecyclerView from a list of arbitrary data objects, each paired with an ItemModel made
 * by the ModelFactory, and drops any object the factory rejects. items and modelList.models are
 * parallel lists kept at the same length and order, so one adapter position indexes both. A
 * model's layout id doubles as the view type: getItemViewType returns it and onCreateViewHolder
 * inflates it. Binding hands each holder its model plus fresh click and long-click listeners.
 * addItems, removeItem and clear change both lists together before posting the matching change
 * notification.
 */
package adapter;

import app.sdk.core.feed.ui.item.ItemModel;
import app.sdk.core.feed.ui.item.ItemModelList;
import app.sdk.core.feed.ui.item.ItemViewHolder;
import app.sdk.core.feed.ui.item.ModelFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {

    public interface ItemType{
    }

    public final ModelFactory modelFactory;
    public final List<Object> items = new ArrayList<>();
    public final ItemModelList modelList;
    /**
     * Only checked for null by the click listeners, to decide whether to write a debug log.
     */
    public ItemType itemType;

    public ItemAdapter(ModelFactory modelFactory){
        this.modelFactory = modelFactory;
        // A null list makes buildItems return two empty lists, so the adapter starts empty.
        ItemPair pair = this.buildItems(null);
        this.items.addAll(pair.items);
        this.modelList = new ItemModelList(pair.models);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        super.onViewRecycled(itemHolder);
        // Skips holders whose model was never set.
        if (itemHolder.model != null) {
            itemHolder.model.onRecycled(itemHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Only the first model with this layout id receives onViewCreated, even if several models
        // share it.
        for(ItemModel model : this.modelList.models){
            if(model.getLayoutId() == viewType){
                model.onViewCreated(view);
                break;
            }
        }
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        this.bindViewHolder(itemHolder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        this.bindViewHolder(itemHolder, position, payloads);
    }

    public void bindViewHolder(ItemViewHolder holder, int position, List payloads) {
        ItemModel model = this.modelList.models.get(position);
        if(model == null){
            return;
        }
        if(null != holder) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, model));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, model));
        }
        // Stored so onViewRecycled can reach the model that last used this holder.
        holder.model = model;
        if (payloads != null && !payloads.isEmpty()) {
            model.onBind(holder);
        }
        else {
            model.onBind(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.modelList.models.get(position).getLayoutId();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void clear(){
        // Read before clearing so the removal notice covers the old range; for example, 5 items
        // gives notifyItemRangeRemoved(0, 5).
        int count = this.items.size();
        this.items.clear();
        this.modelList.models.clear();
        this.notifyItemRangeRemoved(0, count);
    }

    /**
     * Appends at the end and returns how many objects were accepted. With 3 items present and 4
     * passed, one of which the factory rejects, 3 are inserted at index 3 and 3 is returned. A
     * null or empty list returns 0.
     */
    public int addItems(List<Object> itemList){
        int index = this.items.size();
        if(index >= 0 && index <= this.items.size()){
            if(itemList != null && !itemList.isEmpty()){
                ItemPair pair = this.buildItems(itemList);
                this.items.addAll(index, pair.items);
                this.modelList.models.addAll(index, pair.models);
                this.notifyItemRangeInserted(index, pair.models.size());
                return pair.items.size();
            }
            return 0;
        }
        else {
            return -1;
        }
    }

    public void removeItem(Object obj){
        // indexOf matches by equals, so only the first equal object is removed, and an absent
        // object leaves everything untouched.
        int index = this.items.indexOf(obj);
        if(index >= 0 && index < this.items.size()){
            this.items.remove(index);
            this.modelList.models.remove(index);
            this.notifyItemRemoved(index);
        }
    }

    public final ItemPair buildItems(List<Object> itemList){
        List<Object> validItems;
        List<ItemModel> models;
        if(itemList == null){
            validItems = new ArrayList<>();
            models = new ArrayList<>();
        }
        else {
            validItems = new ArrayList<>();
            models = new ArrayList<>();
            // An object and its model are added together only when a model exists, which keeps the
            // two result lists aligned.
            for (Object item : itemList){
                ItemModel model = this.modelFactory.createModel(item);
                if(model != null){
                    validItems.add(item);
                    models.add(model);
                }
            }
        }
        return new ItemPair(validItems, models);
    }

    /**
     * item 数据与其对应 model 的配对
     */
    public static class ItemPair {

        public List<Object> items;
        public List<? extends ItemModel> models;

        public ItemPair(List<Object> items, List<? extends ItemModel> models){
            this.items = items;
            this.models = models;
        }
    }
}
