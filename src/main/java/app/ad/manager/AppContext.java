/*
 * Adapts the manager's AdListener to the provider's OpenAdStatus type, so that an ad param can be
 * opened through the inherited openAD overload.
 */
package app.ad.manager;

import base.platform.ad.api.AdProvider;
import base.platform.ad.api.AppCore;
import base.platform.ad.api.OpenAdStatus;

/** An ad platform as the manager knows it: opens an ad param with the manager's listener. */
public abstract class AppContext extends AdProvider {

    public void openAD(AdParam adParam, final AdListener listener) {
        // A listener that already is an OpenAdStatus is passed on as it is, with no wrapper.
        if (listener instanceof OpenAdStatus) {
            // The cast to AppCore makes the call pick the provider's overload rather than this
            // method.
            openAD((AppCore) adParam, (OpenAdStatus) listener);
            return;
        }
        // Otherwise each of the five callbacks is forwarded unchanged to the listener.
        openAD((AppCore) adParam, new OpenAdStatus() {
            @Override
            public void onShow(OverlayHost host) {
                listener.onShow(host);
            }

            @Override
            public void onFailed(OverlayHost host, AdError error) {
                listener.onFailed(host, error);
            }

            @Override
            public void onComplete(OverlayHost host) {
                listener.onComplete(host);
            }

            @Override
            public void onClicked(OverlayHost host) {
                listener.onClicked(host);
            }

            @Override
            public void onClose(OverlayHost host) {
                listener.onClose(host);
            }
        });
    }
}
