/*
 * When the refresh widget asks for more, this launches a ReloadRequest on the fragment's item
 * source. The request carries the false flag, the item source itself and the fragment's current
 * query.
 */
package app.list.refresh;

import lib.ui.widget.refresh.LoadListener;

public final class ReloadActionListener implements LoadListener {
    public final FragmentFactory fragment;

    public ReloadActionListener(FragmentFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoad() {
        ItemSource itemSource = (ItemSource) this.fragment.getItemSource();
        itemSource.launch(new ReloadRequest(false, itemSource, this.fragment.query, null));
    }
}
