package app.sdk.content.core.feature.draw;

import android.content.Context;
import android.widget.Toast;

import app.sdk.content.core.feature.base.ListenerBase;
import app.sdk.content.core.ui.widget.AppCore;

import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2;

/**
 * Stands for the DP content SDK's draw feed page (not served): its type, list, presenter and the
 * item shown; a tip shows as a toast.
 */
public class DrawFeedPage {
    private final Context context;
    public int pageType;
    public AppCore adapter;
    public ListenerBase presenter;
    public int currentPosition;

    public DrawFeedPage(Context context) {
        this.context = context;
    }

    public Context getPageContext() {
        return context;
    }

    public static void showTip(DrawFeedPage page, String tip) {
        Toast.makeText(page.getPageContext(), tip, Toast.LENGTH_SHORT).show();
    }

    /** The page's slide listener on its refresh layout. */
    public static class SlideCallback implements DPRefreshLayout2.SlideListener {
        public final DrawFeedPage outer;

        public SlideCallback(DrawFeedPage outer) {
            this.outer = outer;
        }
    }
}
