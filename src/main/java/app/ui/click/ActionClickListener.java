/*
 * Handles a click according to an action id, treating the host as a click proxy and acting on its
 * click handler's owning screen. Id 1 records events and closes that screen. Id 2 logs and records
 * events, opens a route that carries the screen's navigationExtra, and then closes the screen.
 */
package app.ui.click;

import app.base.lib.main.proxy.ClickProxy;
import app.base.lib.main.proxy.DefaultClickProxy;
import app.base.lib.stats.Analytics;
import app.event.report.core.EventReporter;
import app.log.sdk.api.impl.reporter.ReportLogger;

import android.view.View;

import java.util.Objects;

import app.photo.MYCr;

public final class ActionClickListener implements View.OnClickListener {
    public final Host host;
    public final int actionId;

    public ActionClickListener(Host host, int actionId) {
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Host host = this.host;
        int actionId = this.actionId;
        // The cast throws ClassCastException unless the host is a DefaultClickProxy.
        ClickProxy clickProxy = (DefaultClickProxy) host;
        Objects.requireNonNull(clickProxy);
        if (actionId == 1) {
            MYCr.ClickHandler clickHandler = clickProxy.clickHandler;
            // With no handler attached the click is ignored; ids other than 1 and 2 likewise do
            // nothing.
            if (clickHandler != null) {
                Objects.requireNonNull(clickHandler);
                EventReporter.Companion.onEvent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[]{}, 213));
                Analytics.Tracker.track(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[]{}, 243));
                clickHandler.this$0.finish();
            }
        } else if (actionId == 2) {
            MYCr.ClickHandler clickHandler = clickProxy.clickHandler;
            if (clickHandler != null) {
                Objects.requireNonNull(clickHandler);
                ReportLogger.log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[]{}, 1));
                EventReporter.Companion.onEvent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[]{}, 109));
                Analytics.Tracker.track(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[]{}, 134));
                MYCr cr = clickHandler.this$0;
                int mode = MYCr.mode;
                Objects.requireNonNull(cr);
                // The route is built with navigationExtra and launched before the screen is
                // finished below.
                app.router.launcher.api.impl.Router.getInstance()
                        .build(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[]{}, 7))
                        .withString(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[]{}, 40), cr.navigationExtra)
                        .navigation();
                cr.finish();
            }
        }
    }

    /**
     * Has no members; a host passed in must also be a DefaultClickProxy for onClick to work.
     */
    public interface Host {
    }
}
