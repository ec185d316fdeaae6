package dpsdk.lib.impl.core.base.api;

/** Stands for the DP content SDK's news detail request values: the group id and category. */
public class NewsRequestParams {
    public String groupId;
    public String category;

    public NewsRequestParams() {
    }

    public NewsRequestParams(NewsRequestParams other) {
        groupId = other.groupId;
        category = other.category;
    }

    public static NewsRequestParams create() {
        return new NewsRequestParams();
    }
}
