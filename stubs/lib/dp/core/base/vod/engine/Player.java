package lib.dp.core.base.vod.engine;

import java.util.Map;

/** Stands for the DP content SDK's player: reset, state (1 playing) and a source by URL. */
public interface Player {
    void reset();

    int getState();

    void setDataSource(String url, Map<String, String> headers);
}
