/*
 * Contract for a tab exposing its view, title, subtitle, readiness and a listener.
 */
package view;

import android.view.View;

public interface TabView {

    View getView();
    void setTitle(String title);
    void setSubtitle(String title);
    boolean isReady();

    void setTabListener(TabListener tabListener);

    interface TabListener {

    }
}
