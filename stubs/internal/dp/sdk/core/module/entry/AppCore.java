package internal.dp.sdk.core.module.entry;

import com.bytedance.sdk.dp.IDPWidgetFactory;

/** Stands for the DP content SDK's core holder: the widget factory, set once the engine has started (never, without the engine). */
public final class AppCore {
    public static volatile IDPWidgetFactory widgetFactory;
}
