package app.draw.core.content.feed.report;

import android.util.Log;

/** Stands for the DP content SDK's component report (not served): the scene it reports under; a click is written to the Android log. */
public class ReportInfo2 {
    public final String category;
    public String scene;
    public final String component;

    public ReportInfo2(String category, String scene, String component, Object extra) {
        this.category = category;
        this.scene = scene;
        this.component = component;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void reportClick(String clickScene) {
        Log.d("ReportInfo2", component + " click " + scene + " " + clickScene);
    }
}
