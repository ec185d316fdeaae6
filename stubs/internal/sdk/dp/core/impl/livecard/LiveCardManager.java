package internal.sdk.dp.core.impl.livecard;

import internal.sdk.dp.core.impl.controller.LiveCardController;

/** Stands for the DP SDK's live card manager: the live service is not carried, so no controller is set. */
public class LiveCardManager {
    public static LiveCardController controller;
}
