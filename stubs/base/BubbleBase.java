package base;

import android.view.View;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

/** Stands for the DP content SDK's element base (not served): a widget that gives one view, and its data (none unless the widget has some). */
public abstract class BubbleBase implements com.bytedance.sdk.dp.IDPElement {

    public abstract View getView();

    public void destroy() {
    }

    public void reportShow() {
    }

    public List<IDPNativeData> getApiDatas() {
        return new ArrayList<>();
    }

    public int getCommentCount() {
        return 0;
    }

    public long getPublishTime() {
        return 0L;
    }

    public String getTitle() {
        return "";
    }

    public String getUserName() {
        return "";
    }
}
