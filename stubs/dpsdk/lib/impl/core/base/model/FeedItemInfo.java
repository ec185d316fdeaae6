package dpsdk.lib.impl.core.base.model;

/** Stands for the DP content SDK's feed item of its detail pages (not served): no fields read. */
public class FeedItemInfo {
}
