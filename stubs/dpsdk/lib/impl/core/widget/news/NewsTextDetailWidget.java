package dpsdk.lib.impl.core.widget.news;

import dpsdk.lib.impl.core.base.layer.ItemSource;

import internal.content.sdk.dp.core.widget.ParamsWidget;

/** Stands for the DP content SDK's text news detail (the article body is not carried): its page shows the item's title; no comment layer opens. */
public class NewsTextDetailWidget extends ParamsWidget {
    public final DetailParams params;
    public ItemSource commentLayer;

    public NewsTextDetailWidget(DetailParams params) {
        this.params = params;
    }

    @Override
    public Object getParams() {
        return params.detail == null ? params.category : params.detail.title;
    }
}
