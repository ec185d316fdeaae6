/*
 * Does nothing on click; addAdView sets it on splash views to absorb taps.
 */
package app.ad.manager;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener{
    @Override
    public void onClick(View v) {
        // 拦截点击，不做处理
    }
}
