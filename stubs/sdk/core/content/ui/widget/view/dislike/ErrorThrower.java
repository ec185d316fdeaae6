package sdk.core.content.ui.widget.view.dislike;

import android.view.View;

/** Stands for the DP SDK's click on the "not interested" row of a dislike page; the SDK's report is not carried, so a click does nothing. */
public class ErrorThrower implements View.OnClickListener {
    public final GuideView page;

    public ErrorThrower(GuideView page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
    }
}
