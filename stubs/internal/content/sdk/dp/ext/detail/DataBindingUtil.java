package internal.content.sdk.dp.ext.detail;

/** Stands for the DP content SDK's news detail request under the name the widget factory uses. */
public class DataBindingUtil extends dpsdk.lib.impl.core.widget.news.DetailParams {
}
