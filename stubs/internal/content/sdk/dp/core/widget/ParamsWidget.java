package internal.content.sdk.dp.core.widget;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.IDPWidget;

/** Stands for the DP content SDK's widget base: one page, made once, that shows the widget's params. */
public abstract class ParamsWidget implements IDPWidget {
    private ParamsPage page;

    public abstract Object getParams();

    @Override
    public Fragment getFragment() {
        if (page == null) {
            page = new ParamsPage();
            page.text = String.valueOf(getParams());
        }
        return page;
    }
}
