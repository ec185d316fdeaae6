package lib.dp.core.base.widget.layer.impl;

import lib.dp.core.base.vod.page.DrawFeedPage;
import lib.dp.core.base.widget.layer.AudioAdapter;
import lib.dp.core.base.widget.layer.ItemClickListener;
import lib.dp.core.base.widget.layer.Layer;

/** Stands for the DP content SDK's player layer base: a layer that knows its player host and config and hears the playback. */
public abstract class DataBindingUtil extends ItemClickListener implements Layer {
    public AudioAdapter host;
    public DrawFeedPage viewConfig;
}
