/*
 * Reloads the tab list of the NewsMultiFragment it was built with: each click calls that
 * fragment's loadTab.
 */
package app.news.multi;

import android.view.View;

import o000o0oO.o00O0Ooo.o0OoooOo.o0OoO00O_2;

public final class RetryClickListener implements android.view.View.OnClickListener {
    public final NewsMultiFragment owner;

    public RetryClickListener(NewsMultiFragment newsMultiFragment) {
        this.owner = newsMultiFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = owner;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        o0OoO00O_2.O00000O0(newsMultiFragment, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 42));
        // There is no guard here, so each click starts a fresh load.
        newsMultiFragment.loadTab();
    }
}
