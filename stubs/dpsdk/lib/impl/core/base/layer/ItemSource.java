package dpsdk.lib.impl.core.base.layer;

/** Stands for the DP content SDK's comment layer over a detail page: it can be dismissed. */
public interface ItemSource {
    void dismiss();
}
