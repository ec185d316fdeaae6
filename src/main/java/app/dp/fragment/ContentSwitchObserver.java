/*
 * Swaps the visible content of a DpFeedFragment whenever a config Response2 is observed. A
 * successful response with a ShareParams body selects a child fragment: NewsTTFragment when the
 * app key equals a fixed value, otherwise the FragmentFactory result for current type 1 and
 * NewsMultiFragment for any other type. The chosen fragment replaces the host fragment and is
 * shown in the child container with the loading view hidden. A failed response, an empty body or a
 * null factory result leaves the loading view shown instead.
 */
package app.dp.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.storage.DialogFragmentHelper;
import app.settings2.LogTag;
import app.share.model.ShareParams;
import app.logging.LogHelper;
import app.media.model.Response2;
import com.android.client.app.R;
import app.main.feature.content.databinding.BindingHolder;
import app.news.multi.NewsMultiFragment;
import app.list.refresh.FragmentFactory;
import app.news.tt.NewsTTFragment;
import kotlin.jvm.internal.Intrinsics;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public final class ContentSwitchObserver implements Observer {
    public final DpFeedFragment this$0;

    public ContentSwitchObserver(DpFeedFragment fragment) {
        this.this$0 = fragment;
    }

    // Picks the content fragment for the loaded config and shows it, or keeps the loading view.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        DpFeedFragment feedFragment = this.this$0;
        Response2 response = (Response2) o;
        DpFeedFragment.Companion feedCompanion = DpFeedFragment.companion;
        Intrinsics.checkNotNullParameter(feedFragment, oOooO00O.decryptString(new byte[]{}, 65));
        Intrinsics.checkNotNullExpressionValue(response, oOooO00O.decrypt(new byte[]{}, 35));
        // A failed response skips every branch, so contentFragment stays null and the loading view
        // is shown.
        boolean success = response.isSuccess();
        Fragment contentFragment = null;
        if (success) {
            ShareParams params = (ShareParams) response.body;
            // An empty body is only logged; no fragment is built.
            if (params == null) {
                LogTag.INSTANCE.info(oOooO00O.decrypt(new byte[]{}, 53),
                        oOooO00O.decrypt(new byte[]{}, 217), null);
            } else if (Intrinsics.areEqual(params.getAppKey(), oOooO00O.decrypt(new byte[]{}, 70))) {
                NewsTTFragment.Companion ttCompanion = NewsTTFragment.companion;
                int tabIndex = feedFragment.getCurType();
                String channelId = feedFragment.getCurPosId();
                // Both news fragments get a bundle from createBundle seeded with the channel id,
                // then the current type and channel id under their own keys.
                Bundle bundle = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.createBundle(new byte[]{}, 27, channelId);
                bundle.putInt(oOooO00O.decrypt(new byte[]{}, 70), tabIndex);
                bundle.putString(oOooO00O.decryptString(new byte[]{}, 141), channelId);
                contentFragment = new NewsTTFragment();
                contentFragment.setArguments(bundle);
            } else {
                int tabIndex = feedFragment.getCurType();
                // Example: type 1 asks FragmentFactory for a fragment by channel id, while type 0
                // or 2 takes the NewsMultiFragment path below.
                if (tabIndex == 1) {
                    contentFragment = FragmentFactory.INSTANCE.create(feedFragment.getCurPosId(), null);
                } else {
                    NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.companion;
                    String channelId = feedFragment.getCurPosId();
                    Bundle bundle = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.createBundle(new byte[]{}, 179, channelId);
                    bundle.putInt(oOooO00O.decryptString(new byte[]{}, 45), tabIndex);
                    bundle.putString(oOooO00O.decrypt(new byte[]{}, 117), channelId);
                    contentFragment = new NewsMultiFragment();
                    contentFragment.setArguments(bundle);
                }
            }
        }
        if (contentFragment != null) {
            // Removal runs before hostFragment is reassigned, so any use of that field inside
            // removeHostFragment still sees the previous fragment.
            feedFragment.removeHostFragment();
            feedFragment.hostFragment = contentFragment;
            ((BindingHolder) feedFragment.getBinding()).loadingView.setVisibility(8);
            DialogFragmentHelper helper = DialogFragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = feedFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, oOooO00O.decrypt(new byte[]{}, 5));
            // The fragment is added to R.id.container_layout through the child fragment manager
            // with an empty tag.
            helper.showDialogFragment(childFragmentManager, contentFragment, R.id.container_layout, "");
        } else {
            ((BindingHolder) feedFragment.getBinding()).loadingView.setVisibility(0);
        }
    }
}
