/*
 * Forwards a swipe-to-refresh gesture to the fragment's reload, so a pull runs the same path as
 * ReloadClickListener.
 */
package app.list.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentFactory fragment;

    public RefreshListener(FragmentFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.reload();
    }
}
