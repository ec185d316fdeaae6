/*
 * Records an open's outcome on its AdParam and drops the ad's native view from the manager when
 * the ad closes.
 */
package app.ad.manager;

/** The listener of an open that names none: keeps the param's status as the ad reports it. */
public class DefaultAdListener implements AdListener {

    private final AdManager manager;
    private final AdParam adParam;

    public DefaultAdListener(AdManager manager, AdParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    @Override
    public void onShow(OverlayHost host) {
        adParam.showSuccess = true;
        adParam.status = AdParam.STATUS_SHOWN;
    }

    @Override
    public void onFailed(OverlayHost host, AdError error) {
        // Unlike AdParam.openFail, this stores no error, so getCode still reports an earlier
        // failure's code.
        adParam.showFailed = true;
        adParam.status = AdParam.STATUS_FAILED;
    }

    @Override
    public void onComplete(OverlayHost host) {
    }

    @Override
    public void onClicked(OverlayHost host) {
    }

    @Override
    public void onClose(OverlayHost host) {
        adParam.status = AdParam.STATUS_CLOSED;
        // Keyed by getId, which is -1 when the param's id is not a number.
        manager.nativeViews.remove(adParam.getId());
    }
}
