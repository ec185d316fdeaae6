package internal.sdk.dp.core.impl.controller;

import android.view.View;

/** Stands for the DP SDK's live card controller: it starts and stops the live stream of a card's view. */
public interface LiveCardController {
    void setActive(View liveItemView, boolean channelChange);

    void activate(View liveItemView);
}
