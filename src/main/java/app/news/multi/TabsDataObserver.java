/*
 * Handles each tab-list response for a NewsMultiFragment. It first hides the progress bar. On
 * success it puts the returned StringPair list into the pager adapter and gives every tab a custom
 * styled label. If nothing is loaded, it falls back to the empty view. A failed response also
 * shows a short toast. The adapter's tabs field is the shared state: each StringPair's first value
 * becomes a tab label, and an empty response leaves the adapter's existing tabs untouched.
 */
package app.news.multi;

import ads.cpu.dp.ui.NewsTabHelper;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.media.model.Response2;
import com.android.client.app.R;
import app.news.databinding.NewsFragmentBinding;
import app.news.widget.TabTextView;
import app.share.model.StringPair;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import o000o0oO.o00O0Ooo.o0OoooOo.o0OoO00O_2;

import oOooOoO.oOoOO000.oooOooOO.OOOO0o.o0OoooOo;
import androidx.lifecycle.Observer;

public final class TabsDataObserver implements Observer {
    public final NewsMultiFragment owner;

    public TabsDataObserver(NewsMultiFragment newsMultiFragment) {
        this.owner = newsMultiFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = owner;
        Response2 response2 = (Response2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        o0OoO00O_2.O00000O0(newsMultiFragment, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 25));
        o0OoO00O_2.oOO0o0OO(response2, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 54));
        ((NewsFragmentBinding) newsMultiFragment.getBinding()).progressBar.setVisibility(8);
        // A successful but empty or null body never clears tabs already on screen; the empty view
        // appears only when the adapter also holds no tabs.
        if (response2.isSuccess()) {
            List list = (List) response2.body;

            boolean z = false;
            if (list == null || list.isEmpty()) {
                Collection tabs = newsMultiFragment.getAdapter().tabs;
                if (tabs == null || tabs.isEmpty()) {
                    z = true;
                }
                if (z) {
                    ((NewsFragmentBinding) newsMultiFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
                    return;
                }
                return;
            }

            // 设置适配器
            if (((NewsFragmentBinding) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                ((NewsFragmentBinding) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getAdapter());
            }

            // 更新列表
            NewsMultiFragment.NewsPagerAdapter adapter = newsMultiFragment.getAdapter();
            // The whole list is replaced before notifying, so the pager sees the new tabs in one
            // change.
            adapter.tabs = list;
            adapter.notifyDataSetChanged();

            // 设置tab样式
            int count = ((NewsFragmentBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
            // The loop visits indices 0 to count-1; a count of zero skips all styling.
            if (count > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    TabLayout.Tab tabAt = ((NewsFragmentBinding) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                    if (tabAt != null) {
                        List<StringPair> list2 = newsMultiFragment.getAdapter().tabs;
                        // The adapter list must hold at least count entries, or get(i) throws. A
                        // null list leaves that tab without a custom view.
                        StringPair stringPair2 = list2 == null ? null : (StringPair) list2.get(i);
                        if (stringPair2 != null) {
                            tabAt.setText(stringPair2.getFirst());
                            NewsTabHelper newsTabHelper = NewsTabHelper.INSTANCE;
                            Context requireContext = newsMultiFragment.requireContext();
                            o0OoO00O_2.oOO0o0OO(requireContext, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0));
                            o0OoO00O_2.O00000O0(requireContext, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 241));
                            o0OoO00O_2.O00000O0(stringPair2, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 46));

                            // Each tab gets a fresh TabTextView with the same label as the Tab
                            // text. The news_color_tab color state list lets its color follow the
                            // tab's state.
                            TabTextView tabTextView = new TabTextView(requireContext);
                            tabTextView.setText(stringPair2.getFirst());

                            o0OoooOo tts = tabTextView.textStyle;
                            // The value 18 is stored in the style. It is also multiplied by the
                            // style's o0OoooOo factor and passed with unit 1
                            // (TypedValue.COMPLEX_UNIT_DIP), so a factor of 1 gives 18 dp.
                            tts.oOoOO000_3 = 18f ;
                            tts.oOO0o0OO = 1;
                            tts.oOooO00O.setTextSize(1, tts.o0OoooOo * 18f);
                            tabTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                            tabAt.setCustomView(tabTextView);
                        }
                    }
                    // i2 is the next index, so the last tab is styled before the loop returns.
                    if (i2 >= count) {
                        return;
                    }
                    i = i2;
                }
            }
            return;
        }
        // On failure the empty view is shown only if no earlier load filled the adapter, while the
        // toast appears on every failure.
        Collection tabs2 = newsMultiFragment.getAdapter().tabs;
        if (tabs2 == null || tabs2.isEmpty()) {
            ((NewsFragmentBinding) newsMultiFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(newsMultiFragment.requireContext(), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 24), 0).show();
    }
}
