package app.sdk.content.core.ui.widget;

import java.util.ArrayList;
import java.util.List;

/** Stands for the DP content SDK's feed list adapter (not served): the items it holds. */
public class AppCore {
    public final List<Object> data = new ArrayList<>();

    public int getDataCount() {
        return data.size();
    }
}
