package internal.content.sdk.dp.core.plugin;

import android.content.Context;

import com.bytedance.sdk.dp.IDPWidgetFactory;

/** Stands for the DP content SDK's live plugin entrance: makes the live entrance view for a callback. */
public interface LiveEntrance {
    void create(Context context, IDPWidgetFactory.ILiveEntranceCallback callback);
}
