/*
 * Reacts to the news SDK's readiness flag for a NewsTTFragment. When the observed Boolean passes
 * the isTrue check, the empty layout is hidden. A DPSdk widget is then built from the fragment's
 * NewsFeedParams, and its fragment is shown in container_layout through the child fragment
 * manager. Otherwise DpSdkInitializer.initSdk is called with the context and the params' cached
 * title.
 */
package app.news.tt;

import ads.cpu.dp.ui.DpSdkInitializer;

import android.content.Context;

import com.android.client.app.R;
import app.news.databinding.NewsPageBinding;
import app.storage.DialogFragmentHelper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import o000o0oO.o00O0Ooo.o0OoooOo.o0OoO00O_2;

import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 新闻SDK状态.
 */
public final class NewsStateObserver implements Observer {
    public final NewsTTFragment fragment;

    public NewsStateObserver(NewsTTFragment newsTTFragment) {
        this.fragment = newsTTFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsTTFragment newsTTFragment = fragment;
        Boolean success = (Boolean) obj;
        NewsTTFragment.Companion companion = NewsTTFragment.companion;
        o0OoO00O_2.O00000O0(newsTTFragment, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 129));
        if (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.isTrue(new byte[]{}, 168, success)) {
            ((NewsPageBinding) newsTTFragment.getBinding()).emptyLayout.setVisibility(8);
            NewsFeedParams tiktok_service = (NewsFeedParams) newsTTFragment.getParams();
            // Page index 1 selects the single-tab news widget and any other index the multi-tab
            // widget; both take the same createParams result.
            boolean z = newsTTFragment.pageIndex == 1;
            // Throws NullPointerException if getParams returned null, before any widget is
            // created.
            Objects.requireNonNull(tiktok_service);
            IDPWidget createNewsOneTab;
            if (z) {
                createNewsOneTab = DPSdk.factory().createNewsOneTab(tiktok_service.createParams());
                o0OoO00O_2.oOO0o0OO(createNewsOneTab, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 15));
            } else {
                createNewsOneTab = DPSdk.factory().createNewsTabs(tiktok_service.createParams());
                o0OoO00O_2.oOO0o0OO(createNewsOneTab, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 172));
            }
            Fragment fragment = createNewsOneTab.getFragment();
            o0OoO00O_2.oOO0o0OO(fragment, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 13));
            DialogFragmentHelper dialogFragmentHelper = DialogFragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = newsTTFragment.getChildFragmentManager();
            o0OoO00O_2.oOO0o0OO(childFragmentManager, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 60));
            // The widget's fragment goes into container_layout with an empty tag, so it is placed
            // inside this fragment rather than over the activity.
            dialogFragmentHelper.showDialogFragment(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            DpSdkInitializer dpSdkInitializer = DpSdkInitializer.INSTANCE;
            Context requireContext = newsTTFragment.requireContext();
            o0OoO00O_2.oOO0o0OO(requireContext, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 27));
            // No widget is built on this path; only the SDK init call runs.
            dpSdkInitializer.initSdk(requireContext, ((NewsFeedParams) newsTTFragment.getParams()).cachedTitle);
        }
    }
}
