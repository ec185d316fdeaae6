/*
 * Shared, stateless callback for SDK setup that logs whether it succeeded and publishes the flag
 * through DpSdkInitializer.initState.
 */
package ads.cpu.dp.ui;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.settings2.LogTag;
import app.logging.LogHelper;
import kotlin.jvm.internal.Intrinsics;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public final class SdkInitListener implements DPSdkConfig.InitListener {
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override // com.bytedance.sdk.dp.DPSdkConfig.InitListener
    public final void onInitComplete(boolean success) {
        DpSdkInitializer initializer = DpSdkInitializer.INSTANCE;
        LogTag.INSTANCE.info(oOooO00O.decryptString(new byte[]{}, 46),
                Intrinsics.stringPlus(oOooO00O.decryptString(new byte[]{}, 125), success), null);
        // Observers of initState get the raw flag, so a failed setup is published as false too.
        DpSdkInitializer.initState.postValue(success);
    }
}
