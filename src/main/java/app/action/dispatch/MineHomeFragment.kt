/*
 * Builds the user's personal page: a header that reflects login state and avatar, above a
 * RecyclerView of menu entries, download entries and an ad slot. The view model is scoped to the
 * activity, and the data moves through its LiveData. The remote-config observer builds a filtered
 * item list and writes it to the view model's repository. The repository observer then pushes that
 * list into the adapter. Login callbacks rebind the header, and click listeners either route
 * through a result callback or hand the click to the view model. bindListeners installs the layout
 * manager, and the adapter is attached on the first list emission.
 */
package app.action.dispatch

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import oauth.user.OAuthUserInfo
import app.core.di.AppComponentHolder.baseAppComponent
import app.base.core.android.lib.glide.GlideRequests
import app.base.core.android.lib.glide.GlideTransitions
import app.main.ads.model.AdItem
import app.main.ads.ui.binder.AdItemBinder
import app.main.framework.context.AppContexts
import app.main.framework.log.LogUtils
import ui.base.ItemAdapter
import ui.binding.BaseBindingFragment
import app.main.modules.mine.R
import app.main.modules.mine.databinding.MineFragmentMineBinding
import app.main.modules.mine.home.binder.MineDownloadItemBinder
import app.main.modules.mine.home.binder.MineMenuItemBinder
import app.main.modules.mine.log.MineLog
import app.login.LoginHelper
import app.main.modules.mine.model.MineDownloadItem
import app.main.modules.mine.model.MineMenuItem
import app.router.RouteOpener
import app.main.util.nav.PageNavigator
import app.main.util.time.TimeUtils
import app.recycler.multi.TypedListAdapter
import app.bootstrap.EventDispatcher as EventTracker
import app.sdk.core.common.env.AppMode
import app.sdk.core.common.remote.manager.RemoteConfigManager
import app.sdk.core.common.remote.model.RemoteConfig
import app.sdk.core.service.ServiceRegistry
import app.router2.DownloadService
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.strings.ops.internal.StringOps
import app.support.lang.ext.core.delegate.LazyDelegates
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

/**
 * Registers the fragment under this route path so the router can look it up and instantiate it.
 */
@Route(path = "/mine/fragment/home")
class MineHomeFragment : BaseBindingFragment() {

    /**
     * Runs only on first access, so itemClickListener and itemDownloadListener (declared below)
     * are already initialised when the binders take them. requireActivity and getViewModel are
     * also called here, so the first read must happen while the fragment is attached. Each of the
     * three item classes gets its own binder.
     */
    val adapterLazy = LazyDelegates.fastLazy {
        val typedAdapter = TypedListAdapter()
        val menuBinder = MineMenuItemBinder()
        menuBinder.onItemClickListener = itemClickListener
        val downloadBinder = MineDownloadItemBinder()
        downloadBinder.onItemClickListener = itemDownloadListener
        typedAdapter.register(MineMenuItem::class, menuBinder)
        typedAdapter.register(MineDownloadItem::class, downloadBinder)
        val adItemClass = AdItem::class
        val activity = requireActivity()
        val adEvent = (getViewModel() as MineHomeViewModel).adEvent
        typedAdapter.register(adItemClass, AdItemBinder(activity, adEvent))
        typedAdapter
    }

    /**
     * The first read happens in the repository observer, which is what triggers building the
     * adapter.
     */
    val adapter: TypedListAdapter by adapterLazy

    /**
     * Handles taps on menu rows: logs the position and item, then picks between a routed flow and
     * a direct view-model call.
     */
    val itemClickListener = object : ItemAdapter.OnItemClickListener<MineMenuItem> {
        override fun onItemClick(view: View, position: Int, item: MineMenuItem) {
            val viewModel = getViewModel() as MineHomeViewModel
            val activity = requireActivity()
            val tag = StringDecoder.decode(byteArrayOf(), 86)
            val builder = StringBuilder()
            StringOps.appendPosition(byteArrayOf(), 43, builder, position)
            MineLog.d(tag, builder.append(TextCipher.decode(byteArrayOf(), 112)).append(item).toString())
            // Only a count of exactly 1 opens the route with a ResultCallback that carries the
            // click context. Any other count, including 0 or 2, goes straight to handleMenuClick.
            if (item.count == 1) {
                val holder = ItemActionHolder(viewModel, activity, view, position, item)
                val routeKey = TextCipher.decode(byteArrayOf(), 134)
                RouteOpener.open(activity, routeKey, ResultCallback(holder))
            } else {
                viewModel.handleMenuClick(activity, position, item)
            }
        }
    }

    /**
     * Handles taps on download rows by looking up a service in the registry. A null lookup skips
     * the download call, while a non-null result of another type would throw on the cast.
     */
    val itemDownloadListener = object : ItemAdapter.OnItemClickListener<MineDownloadItem> {
        override fun onItemClick(view: View, position: Int, item: MineDownloadItem) {
            val tag = TextCipher.decode(byteArrayOf(), 30)
            val builder = StringBuilder()
            StringOps.appendIndex(byteArrayOf(), 210, builder, position)
            MineLog.d(tag, builder.append(StringDecoder.decode(byteArrayOf(), 221)).append(item).toString())
            val routerService = ServiceRegistry.getService(StringDecoder.decode(byteArrayOf(), 250)) as DownloadService?
            routerService?.download(null)
        }
    }

    /**
     * Shared by the login button, avatar and name views, and ids not listed below are ignored.
     * When no login result is held yet, it starts an interactive login; otherwise it opens a page
     * for the logged-in user.
     */
    val headerClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.header_login_btn, R.id.header_iv, R.id.header_tv -> {
                EventTracker.track(TextCipher.decode(byteArrayOf(), 152))
                val any = LoginHelper.instance()
                val activity = requireActivity()
                if (any.callbacks.value == null) {
                    any.login(activity, true)
                } else {
                    PageNavigator.open(activity, TextCipher.decode(byteArrayOf(), 78))
                }
            }
        }
    }

    /**
     * Starts a non-interactive login and shows the logged-out header until the login LiveData
     * emits.
     */
    override fun setupDialogContent() {
        val activity = requireActivity()
        LoginHelper.instance().login(activity, false)
        EventTracker.track(TextCipher.decode(byteArrayOf(), 33))
        bindHeader(null)
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they are removed with the view and
     * re-registered when the view is recreated.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        MineLog.d(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 91))
        // 观察 数据列表
        (getViewModel() as MineHomeViewModel).repository.observe(viewLifecycleOwner, Observer<List<Any>> { list ->
            val tag = TextCipher.decode(byteArrayOf(), 196)
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 155))
            // count is null when the emitted list is null, and the log then prints null.
            val count = list?.count()
            LogUtils.d(tag, builder.append(count).append(StringDecoder.decode(byteArrayOf(), 226)).toString())
            if (list != null) {
                for (entry in list) {
                    LogUtils.d(tag, entry.toString())
                }
            }
            LogUtils.d(tag, TextCipher.decode(byteArrayOf(), 30))
            val binding = getBinding() as MineFragmentMineBinding
            // The adapter is assigned only when this lookup on mineRl yields null, so later
            // emissions reuse the attached adapter instead of resetting it.
            if (StringOps.adapterOf(byteArrayOf(), 20, binding.mineRl) == null) {
                binding.mineRl.adapter = adapter
            }
            // The whole list is replaced, hence the full notify rather than a ranged one.
            adapter.setItems(list)
            adapter.notifyDataSetChanged()
        })
        (getViewModel() as MineHomeViewModel).itemsLiveData.observe(viewLifecycleOwner, Observer<Int> { integer ->
            MineLog.d(StringDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 99) + integer)
            // 刷新 Adapter 中指定位置的项
            if (integer >= 0) {
                // Negative values are skipped because notifyItemChanged needs a real adapter
                // position.
                adapter.notifyItemChanged(integer)
            }
        })
        // Every login change rebinds the header, including a null value, which restores the
        // logged-out text and the default avatar.
        LoginHelper.instance().callbacks.observe(viewLifecycleOwner, Observer<OAuthUserInfo?> { baseOAuthUserInfo ->
            MineLog.d(TextCipher.decode(byteArrayOf(), 195), StringDecoder.decode(byteArrayOf(), 165) + baseOAuthUserInfo)
            bindHeader(baseOAuthUserInfo)
        })
        // The emitted config is ignored, and the list is rebuilt from the cached menu config plus
        // the current settings.
        RemoteConfigManager.getInstance().configLiveData.observe(viewLifecycleOwner, Observer<RemoteConfig?> { _ ->
            val viewModel = getViewModel() as MineHomeViewModel
            val activity = requireActivity()
            val menuConfig = viewModel.menuRepository.configCache.readMenuConfig()
            val menus: Collection<MineMenuItem>?
            if (menuConfig == null) {
                MineLog.d(TextCipher.decode(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 216))
                menus = null
            } else {
                // Cached menus are used only when their update time falls on the current day
                // (offset 0). A stale or missing cache yields an empty menu list.
                if (TimeUtils.dayOffset(menuConfig.updateTime) == 0) {
                    menus = menuConfig.menus
                } else {
                    MineLog.d(StringDecoder.decode(byteArrayOf(), 154), TextCipher.decode(byteArrayOf(), 233))
                    menus = null
                }
            }
            // toMutableList makes a new list, so removing entries below does not modify the cached
            // collection.
            val list = (if (menus.isNullOrEmpty()) ArrayList<MineMenuItem>() else menus).toMutableList()
            val iterator = list.iterator()
            val settings = RemoteConfigManager.getInstance().currentSettings()
            // Drop menu entries whose type is switched off in the remote settings
            while (iterator.hasNext()) {
                // Types 0 to 3 are kept only when their switch is enabled, and a missing settings
                // or switch config hides them. Any other type is always kept. For example, types
                // [0, 2, 7] with only type 2 enabled leave [2, 7].
                val visible = when (iterator.next().type) {
                    0 -> settings?.switchConfig()?.menuType0Enabled() ?: false
                    1 -> settings?.switchConfig()?.menuType1Enabled() ?: false
                    2 -> settings?.switchConfig()?.menuType2Enabled() ?: false
                    3 -> settings?.switchConfig()?.menuType3Enabled() ?: false
                    else -> true
                }
                if (!visible) {
                    iterator.remove()
                }
            }
            val items = ArrayList<Any>()
            // menuItems receives only the filtered menus, without the ad or the extra entries
            // added after them.
            viewModel.menuItems = list
            items.addAll(list)
            // Final order: the filtered menus, then the ad, then type 4 (skipped in simple mode),
            // then type 5.
            items.add(AdItem(TextCipher.decode(byteArrayOf(), 46)))
            val extraItems = ArrayList<MineMenuItem>()
            if (!AppMode.isSimpleMode()) {
                extraItems.add(MineMenuItem(4, TextCipher.decode(byteArrayOf(), 89)))
            }
            extraItems.add(MineMenuItem(5, TextCipher.decode(byteArrayOf(), 218)))
            items.addAll(extraItems)
            // setValue is allowed only on the main thread. Elsewhere postValue queues the update,
            // and it lands on the main thread later.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                viewModel.repository.value = items
            } else {
                viewModel.repository.postValue(items)
            }
        })
    }

    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is shared with
     * anything else in the same activity that asks for it.
     */
    override fun createViewModel(): MineHomeViewModel {
        return ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineHomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_mine
    }

    /**
     * The login button is shown and the header views become clickable only when the app's package
     * name equals the decoded value. Otherwise the button is hidden and no header listener is set.
     */
    override fun bindListeners() {
        MineLog.d(StringDecoder.decode(byteArrayOf(), 3), TextCipher.decode(byteArrayOf(), 55))
        val packageName = StringDecoder.decode(byteArrayOf(), 154)
        val context = requireContext()
        val binding = getBinding() as MineFragmentMineBinding
        if (packageName == context.packageName) {
            binding.mineHeaderLogin.visibility = View.VISIBLE
            binding.mineHeaderLogin.setOnClickListener(headerClickListener)
            binding.mineHeaderIv.setOnClickListener(headerClickListener)
            binding.mineHeaderTv.setOnClickListener(headerClickListener)
        } else {
            binding.mineHeaderLogin.visibility = View.GONE
        }
        // Only the layout manager is set here; the adapter is attached once the first list
        // arrives.
        binding.mineRl.layoutManager = LinearLayoutManager(getContext())
    }

    /**
     * 绑定Header信息
     */
    fun bindHeader(oauthUserInfo: OAuthUserInfo?) {
        // Stays empty when logged out or when the user has no head image URL, so the request is
        // made with an empty URL. Both the placeholder and the error image are the default avatar.
        var imageUrl = ""
        val binding = getBinding() as MineFragmentMineBinding
        if (oauthUserInfo == null) {
            val headerTv = binding.mineHeaderTv
            // The logged-out text is built from the helper's builder, the decoded separator and
            // the app name.
            val builder = StringOps.builderFromText(byteArrayOf(), 1, headerTv)
                .append(StringDecoder.decode(byteArrayOf(), 143))
            val text = AppContexts.getAppContext().getText(R.string.app_name)
            headerTv.text = builder.append(text).toString()
            binding.mineHeaderLogin.visibility = View.VISIBLE
        } else {
            binding.mineHeaderTv.text = oauthUserInfo.nickname
            binding.mineHeaderLogin.visibility = View.GONE
            val headImgUrl = oauthUserInfo.headImgUrl
            if (headImgUrl != null) {
                imageUrl = headImgUrl
            }
        }
        // 显示头像
        val requests = Glide.with(binding.mineHeaderIv) as GlideRequests
        // Loads as a drawable so the cross-fade transition from GlideTransitions can apply.
        val request = requests.asDrawable().load(imageUrl)
            .placeholder(R.drawable.mine_icon_avatar)
            .error(R.drawable.mine_icon_avatar)
            .transition(DrawableTransitionOptions.withCrossFade(GlideTransitions.crossFadeFactory))
        val resources = baseAppComponent.context().resources
        // Converts 60 dp to pixels, rounding to the nearest pixel. At density 3.0, 60 × 3.0 + 0.5
        // = 180.5 truncates to 180 px.
        val radius = (StringOps.displayMetricsOf(byteArrayOf(), 7, resources).density * 60.0f + 0.5f).toInt()
        val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
        request.apply(options).into(binding.mineHeaderIv)
    }

    override fun onLazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0

        init {
            StringDecoder.decode(byteArrayOf(), 253)
        }
    }
}
