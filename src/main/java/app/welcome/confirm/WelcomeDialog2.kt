/*
 * Shows a welcome dialog that the user can't cancel, with agree and disagree buttons and a list of
 * permission rows. createBinding inflates the layout and wires both buttons. onActivityCreated
 * then fills the activity-scoped view model's texts and builds the permission list, so it depends
 * on createBinding having set binding first. Agreeing stores the current time, notifies
 * ActivityNavigator and reports result -1; disagreeing broadcasts an event and reports -2; both
 * then dismiss. PermissionAdapter makes one PermissionHolder per row and passes each ConfirmItem
 * to that row's data binding.
 */
package app.welcome.confirm

import app.loader.ActivityNavigator
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.framework.base.android.core.adapter.AppCore
import app.framework.base.android.core.adapter.BaseBindingHolder
import app.core.di.AppComponentHolder
import app.tools.android.ui.display.screen.ScreenUtils as DisplayMetricsUtils
import app.common.dialog.BaseDialogFragment
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.android.client.app.R.drawable as DrawableIds
import com.android.client.app.R.layout as LayoutIds
import com.android.client.app.R.string as StringIds
import app.startup.storage.KvStore as WelcomeSettings
import app.welcome.confirm.LinkTextViewModel as ConfirmViewModel
import app.callbacks.layout.Welcome1Binding as DialogWelcomeBinding
import app.callbacks.layout.ItemPermissionsBinding as EmptyStateHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.databinding.ViewDataBinding as oOO0oo00_2
import androidx.recyclerview.widget.LinearLayoutManager as o0OOoo0o_2
import androidx.lifecycle.ViewModelProvider as oOO000o0

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf

import kotlin.math.roundToInt

class WelcomeDialog2 : BaseDialogFragment() {

    // Looks up the activity-scoped view model in the store, creating it when missing
    val viewModelLazy = lazy {
        oOO000o0(requireActivity())[ConfirmViewModel::class.java]
    }
    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogWelcomeBinding
    override fun onEmptyState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer close the dialog, so it closes through the
        // buttons' own dismiss calls.
        isCancelable = false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): oOO0oo00_2 {
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            LayoutIds.open__layout_welcome1,
            container,
            false
        )
        // Agree path: the current time is written twice, once through setLastShownTime and once
        // under a decoded key. Both writes use the same value, and both happen before navigation
        // is told and the dialog closes.
        binding.btnAgree.setOnClickListener {
            setResult(-1)
            val nowTime = System.currentTimeMillis()
            WelcomeSettings.instance.setLastShownTime(
                nowTime
            )
            KvStore.putLong(
                oOooO00O.o0o00o(byteArrayOf(), 141),
                nowTime
            )
            ActivityNavigator.onWelcomeConfirmed()
            // Unlike dismiss(), this still works after the host's state has been saved instead of
            // throwing IllegalStateException.
            dismissAllowingStateLoss()
        }
        // Disagree path: it broadcasts a decoded event name with one key/value pair, then reports
        // -2. It writes no timestamp.
        binding.btnDisagree.setOnClickListener {
            val eventName = TextDecoder.decode(byteArrayOf(), 47)
            val paramKey = TextDecoder.decode(byteArrayOf(), 158)
            val paramValue = TextDecoder.decode(byteArrayOf(), 15)
            EventDispatcher.broadcast(
                eventName, bundleOf(paramKey to paramValue)
            )
            setResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sends a decoded event each time this method runs, before any view-model data is set.
        val eventName = oOooO00O.o0o00o(byteArrayOf(), 84)
        val paramKey = oOooO00O.o0o00o(byteArrayOf(), 140)
        val paramValue = oOooO00O.o0o00o(byteArrayOf(), 230)
        EventDispatcher.broadcast(eventName, bundleOf(paramKey to paramValue))
        // The view model is bound first and its fields are filled afterwards, so the layout gets
        // the new values from the same instance.
        binding.setViewModel(viewModelLazy.value)
        viewModelLazy.value.run {
            val titleData = primaryLinkText
            val prefix = oOooO00O.o0o00o(byteArrayOf(), 138)
            // The title is a decoded prefix with the lazily computed app name appended.
            titleData.value = prefix + AppBootstrap.appNameLazy.value
            val hintRes = StringIds.open_welcome_continue_hint2
            val h2 = AppComponentHolder.baseAppComponent.application().getText(hintRes)
            // linkify turns the hint text from resources into a builder, which is stored as the
            // secondary link text.
            val builder = linkify(h2)
            secondaryLinkText.value = builder
        }
        // Without LinkMovementMethod, clickable spans in tvContent would show but not respond to
        // taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        val permissions = arrayOf<String>()
        val items = ArrayList<ConfirmItem>(2)
        for (index in 0 until 2) {
            val permission = permissions[index]
            val context = AppComponentHolder.baseAppComponent.application()
            // Each permission string is compared with the decoded names to choose its icon and its
            // name and description strings. Any other string gets icon 0 and empty texts but keeps
            // the permission value.
            val item = when (permission) {
                oOooO00O.o0o00o(byteArrayOf(), 194) -> ConfirmItem(
                    DrawableIds.open__icon_cunchu,
                    context.getString(StringIds.open_perm_name_cunchu),
                    context.getString(
                        StringIds.open_perm_desc_cunchu
                    ), permission
                )
                TextDecoder.decode(byteArrayOf(), 95) -> ConfirmItem(
                    DrawableIds.open__icon_map, context.getString(StringIds.open_perm_name_weizhi),
                    context.getString(
                        StringIds.open_perm_desc_weizhi
                    ), permission
                )
                TextDecoder.decode(byteArrayOf(), 229) -> ConfirmItem(
                    DrawableIds.open__icon_sheb,
                    context.getString(StringIds.open_perm_name_shebei),
                    context.getString(
                        StringIds.open_perm_desc_shebei
                    ), permission
                )
                else -> ConfirmItem(
                    0,
                    "",
                    "", permission
                )
            }
            items.add(item)
        }

        binding.rvPermissions.apply {
            requireContext()
            // Orientation 1 is vertical, and false keeps normal top-to-bottom order.
            layoutManager = o0OOoo0o_2(requireContext(), 1, false)
            adapter =
                PermissionAdapter(
                    requireContext(),
                    items.toMutableList()
                )
        }

    }

    override fun getDialogWidth(): Int
        {
            val width: Int = DisplayMetricsUtils.getScreenWidth()
            // The dialog width is 80% of the screen width, rounded. For example, 1080 px gives 864
            // px.
            return (width * 0.8f).roundToInt()
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds ConfirmItem rows, and the base class gets the context and the list.
     */
    class PermissionAdapter(
        context: Context,
        list: MutableList<ConfirmItem>?
    ) :
        AppCore<PermissionHolder, ConfirmItem>(
            context,
            list
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionHolder {
            val itemBinding = androidx.databinding.DataBindingUtil.inflate<EmptyStateHolder>(
                layoutInflater, LayoutIds.open__item_permissions, parent, false
            )
            return PermissionHolder(
                itemBinding
            )
        }

        override fun onBindViewHolder(
            holder: PermissionHolder,
            position: Int
        ) {
            // A position for which getItemAt returns null leaves the holder unbound.
            val item = getItemAt(position)
            if (item != null) {
                holder.bindPermission(item)
            }
        }
    }

    class PermissionHolder(binding: EmptyStateHolder) :
        BaseBindingHolder(
            binding
        ) {

        /**
         * The item must be a ConfirmItem, because the cast throws for any other type.
         */
        override fun bindItem(item: Any?, position: Int) {
            bindPermission(item as ConfirmItem)
        }

        /**
         * executePendingBindings applies the new item right away, so a recycled row does not show
         * the previous item's data for a frame.
         */
        fun bindPermission(
            item: ConfirmItem
        ) {
            (dataBinding as EmptyStateHolder).setItem(item)
            (dataBinding as EmptyStateHolder).executePendingBindings()
        }
    }

    companion object

}
