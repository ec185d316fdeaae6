/*
 * Shows the signed-in user's profile as a list and offers logout. A MultiTypeAdapter, built
 * lazily, draws MessageKey rows through the detail binder. observeViewModel watches
 * AccountManager2.storage.loggedIn and rebuilds the rows on every change. bindListeners sets up
 * the window, title, list layout and divider, and wires the logout button. The view model is an
 * ActionDispatcher scoped to the host activity.
 */
package app.mine.detail

import android.os.Build
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import ui.binding.PageBindingFragment as BaseBindingFragment
import ui.binding.BaseViewModel
import com.app.module.mine.R
import app.account.session.AccountManager2
import com.app.module.mine.databinding.MineFragmentMineDetailBinding
import app.model.MessageKey
import app.action.dispatch.ActionDispatcher
import app.action.dispatch.ModelFactory as ActionDispatcherFactory
import app.mine.adapter.MineDetailAdapter as MineInfoBinder
import com.drakeet.multitype.MultiTypeAdapter
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.feed.request.CoroutineUtils.lazyValue
import app.net.http.core.remote.api.client.ApiClient
import app.account.session.AccountManager2 as AuthController
import oauth.user.OAuthUserInfo
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * The router can create this fragment from this path.
 */
@Route(path = "/mine/fragment/home_detail")
class HomeDetailFragment : BaseBindingFragment() {

    companion object {
        const val initialType = 0
    }

    /**
     * Only MessageKey has a binder registered, so every entry put in items must be a MessageKey.
     */
    val adapter by lazyValue {
        val multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(MessageKey::class, MineInfoBinder())
        multiTypeAdapter
    }

    override fun getLayoutId() = R.layout.mine_fragment_mine_detail

    /**
     * Using the activity as store owner shares one ActionDispatcher with other fragments of that
     * activity and keeps it past this fragment's view.
     */
    override fun createViewModel(): BaseViewModel {
        val owner = requireActivity()
        val factory = ActionDispatcherFactory()
        return ViewModelProvider(owner, factory).get(ActionDispatcher::class.java)
    }

    /**
     * Only sex == 2 takes the first text; null and every other value take the second.
     */
    private fun formatSex(sex: Int?): String =
        if (sex == 2) StringDecoder.decode(byteArrayOf(), 13) else StringDecoder.decode(byteArrayOf(), 246)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEmptyState() {}

    override fun initData() {}

    override fun observeViewModel() {
        super.observeViewModel()
        // A null user leaves data empty, which clears the list. A non-null user gives four rows:
        // the first has type 1 and carries the avatar, the other three have type 0. A missing
        // avatar, nickname or city becomes "".
        AccountManager2.storage.loggedIn.observe(this, Observer { user: OAuthUserInfo? ->
            val data = mutableListOf<Any>()
            user?.let {
                data += MessageKey(1, StringDecoder.decode(byteArrayOf(), 8), it.avatar ?: "")
                data += MessageKey(0, oOooO00O.o0o00o(byteArrayOf(), 165), it.nickname ?: "")
                data += MessageKey(0, oOooO00O.o0o00o(byteArrayOf(), 198), formatSex(it.sex))
                data += MessageKey(0, StringDecoder.decode(byteArrayOf(), 248), it.city ?: "")
            }

            val binding = binding as MineFragmentMineDetailBinding
            // The adapter is assigned only when this call returns null; either way the items are
            // replaced below.
            if (MessageFormatter.callForResult(byteArrayOf(), 152, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }
            // The whole list is swapped and redrawn rather than diffed, so every row rebinds on
            // each login change.
            adapter.items = data
            adapter.notifyDataSetChanged()
        })
    }

    override fun bindListeners() {
        // Runs only on API 23 and above, and only when the activity has a window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = requireActivity().window
            if (window != null) {
                MessageFormatter.callWithInt(byteArrayOf(), 52, window.decorView, 9216)
            }
        }

        val activity = requireActivity()
        activity.title = oOooO00O.o0o00o(byteArrayOf(), 113)

        // 初始化菜单列表
        val recyclerView = (binding as MineFragmentMineDetailBinding).recyclerView
        // A vertical linear list with a vertical divider between rows.
        recyclerView.layoutManager = LinearLayoutManager(context)
        (binding as MineFragmentMineDetailBinding).recyclerView
            .addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // 退出登录
        (binding as MineFragmentMineDetailBinding).btnLogout.setOnClickListener {
            // activity is null once the fragment is detached, so a click at that point does
            // nothing.
            val hostActivity = this@HomeDetailFragment.activity
            if (hostActivity != null) {
                val manager = AccountManager2.storage
                val controller = AuthController(hostActivity, hostActivity)
                // The login state is set to false and loginEvent is told before the two delete
                // requests are sent. Their results are not awaited.
                controller.setLoginState(false)
                AuthController.loginEvent.o0o0000o(false)
                ApiClient.api.delete(oOooO00O.o0o00o(byteArrayOf(), 3))
                    .oOO0o0OO(controller.requestScope().transformer())
                    .subscribe()
                ApiClient.api.delete(oOooO00O.o0o00o(byteArrayOf(), 231))
                    .oOO0o0OO(controller.requestScope().transformer())
                    .subscribe()
                // Clearing loggedIn makes the observer above empty the list; the activity finishes
                // right after.
                manager.loggedIn.o0o0000o(null)
                hostActivity.finish()
            }
        }
    }
}
