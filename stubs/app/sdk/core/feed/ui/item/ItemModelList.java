package app.sdk.core.feed.ui.item;

import java.util.ArrayList;
import java.util.List;

/** Stands for the DP content SDK's model list: the models of a list, in row order. */
public class ItemModelList {
    public final List<ItemModel> models;

    public ItemModelList(List<? extends ItemModel> models) {
        this.models = new ArrayList<>(models);
    }
}
