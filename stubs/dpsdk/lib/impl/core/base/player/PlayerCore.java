package dpsdk.lib.impl.core.base.player;

import android.os.Handler;

/** Stands for the DP content SDK's player core: the handler that takes its commands. */
public class PlayerCore {
    public Handler handler;
}
