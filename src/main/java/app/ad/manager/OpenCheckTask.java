package app.ad.manager;

/** Run after a plaque or video opens: puts the banner back in the state the manager holds. */
public class OpenCheckTask implements Runnable {

    private final AdManager manager;

    public OpenCheckTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.bannerState == 1) {
            manager.showBanner();
        } else {
            manager.hideBanner();
        }
    }
}
