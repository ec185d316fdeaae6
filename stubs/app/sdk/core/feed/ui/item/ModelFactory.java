package app.sdk.core.feed.ui.item;

/** Stands for the DP content SDK's model factory: the model for a list item, or null when the item is not shown. */
public interface ModelFactory {
    ItemModel createModel(Object item);
}
