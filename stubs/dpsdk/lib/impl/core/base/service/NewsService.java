package dpsdk.lib.impl.core.base.service;

/** Stands for the DP content SDK's news service: the one instance the detail fetch starts. */
public final class NewsService {
    private static final NewsService INSTANCE = new NewsService();

    public static NewsService getInstance() {
        return INSTANCE;
    }
}
