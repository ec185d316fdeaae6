/*
 * Builds an About screen: a list of four menu rows, plus a separate row for the configured asset
 * type that goes to the page binding. onActivityCreated builds MenuItem rows, each carrying a
 * Runnable, and picks the asset text with a when over the AssetType values. It then attaches an
 * AboutAdapter with a vertical LinearLayoutManager. The adapter creates ItemHolder instances that
 * bind a row to the item layout and run the row's action on click. onCreateBinding must run first,
 * because the later steps read the inflated binding.
 */
package app.about.feed

import app.about.main.R
import app.about.main.asset.type.AssetType360
import app.about.main.asset.type.AssetType5G
import app.about.main.asset.type.AssetTypeBaidu
import app.about.main.asset.type.AssetTypeDefault
import app.about.main.asset.type.AssetTypeHuawei
import app.about.main.asset.type.AssetTypeMi
import app.about.main.asset.type.AssetTypeOppo
import app.about.main.asset.type.AssetTypePrd
import app.about.main.asset.type.AssetTypeVip
import app.about.main.asset.type.AssetTypeVivo
import app.callbacks.layout.FragmentAboutBinding as ItemSource
import app.callbacks.layout.ItemAboutOpt2Binding as RedPacketTipDialog
import app.base.ui.binding.core.adapter.BaseBindingAdapter
import app.base.ui.binding.core.adapter.BaseBindingHolder
import core.framework.ui.BindingDataFragment as BaseFragment
import app.bootstrap.AppBootstrap
import app.bootstrap.Toaster
import app.callbacks.utils.AssetSource
import app.lifecycle2.ActivityTracker
import app.props.console.PromptDialogTask
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as Utf8Codec
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import unnamed.AboutRowActions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Objects

@Route(path = "/open/fragment/about")
class AboutFragment : BaseFragment() {
    /**
     * Assigned in onCreateBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ItemSource

    override fun onEmptyState() {}

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Toaster.Logger.logError(StringDecoder.decode(byteArrayOf(), 86))
        activity?.title = (Utf8Codec.decryptString(byteArrayOf(), 214))
        // The version row has type 2 and opens a prompt dialog tied to the hosting activity;
        // requireActivity throws if the fragment is detached. Its detail is "v" plus the app
        // version, so version 3.1 shows as v3.1.
        val versionItem = MenuItem(0, (StringDecoder.decode(byteArrayOf(), 145)), 2, PromptDialogTask(requireActivity()))
        versionItem.detail = ("v" + AppBootstrap.appVersion)
        // Row ids 0 to 3 follow list order, and the types 1 and 2 become the adapter's view types.
        val feedList = arrayListOf(
            versionItem,
            MenuItem(1, (StringDecoder.decode(byteArrayOf(), 219)), 1, AboutRowActions.FIRST_LINK),
            MenuItem(2, (StringDecoder.decode(byteArrayOf(), 222)), 1, AboutRowActions.SECOND_LINK),
            MenuItem(3, (StringDecoder.decode(byteArrayOf(), 185)), 1, FeedRunnable(this)),
        )

        // The configured asset type falls back to 1 when it is missing or not a number
        val assetType = AssetSource.instance.getString(StringDecoder.decode(byteArrayOf(), 151)).toIntOrNull() ?: 1
        // The first branch whose AssetType value equals assetType supplies the text; a number that
        // matches none of them falls to else.
        val attached = when (assetType) {
            AssetTypeHuawei.value -> {
                Utf8Codec.decryptString(byteArrayOf(), 17)
            }
            AssetTypeMi.value -> {
                StringDecoder.decode(byteArrayOf(), 135)
            }
            AssetTypeVivo.value -> {
                StringDecoder.decode(byteArrayOf(), 194)
            }
            AssetTypeOppo.value -> {
                Utf8Codec.decryptString(byteArrayOf(), 176)
            }
            AssetTypePrd.value -> {
                StringDecoder.decode(byteArrayOf(), 17)
            }
            AssetTypeBaidu.value -> {
                Utf8Codec.decryptString(byteArrayOf(), 20)
            }
            AssetType360.value -> {
                StringDecoder.decode(byteArrayOf(), 40)
            }
            AssetTypeVip.value -> {
                Utf8Codec.decryptString(byteArrayOf(), 136)
            }
            AssetType5G.value -> {
                StringDecoder.decode(byteArrayOf(), 82)
            }
            AssetTypeDefault.value -> {
                StringDecoder.decode(byteArrayOf(), 151)
            }
            else -> {
                StringDecoder.decode(byteArrayOf(), 195)
            }
        }
        // When the chosen text is empty, the page binding's source item is left unset.
        if (attached.isNotEmpty()) {
            // The asset type row is handed to the page binding, not to the list
            val sourceItem = MenuItem(4, (StringDecoder.decode(byteArrayOf(), 186)), 2, AboutRowActions.CHANNEL_ROW)
            sourceItem.detail = attached
            (getBinding() as ItemSource).setSourceItem(sourceItem)
        }

        // The layout manager and adapter are attached before the list is submitted.
        val aboutAdapter = AboutAdapter(requireContext())
        val recyclerView = (getBinding() as ItemSource).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (getBinding() as ItemSource).recyclerView.adapter = aboutAdapter
        aboutAdapter.submitList(feedList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Throws NullPointerException when the tracker reports no current activity while the view
        // is torn down.
        Objects.requireNonNull(ActivityTracker.instance.current())
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates with attachToParent false, so the fragment framework adds the root view itself.
        val binding: ItemSource = DataBindingUtil.inflate(inflater, R.layout.open_fragment_about, container, false)
        viewBinding = binding
        return binding
    }

    /**
     * Row model: id, title and type decide equality, while action and the mutable detail text are
     * carried along but ignored by it.
     */
    class MenuItem(
        val id: Int,
        val title: CharSequence,
        val type: Int,
        var action: Runnable,
    ) {
        var detail: String = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is MenuItem) {
                // Two rows with the same id, title and type are equal even when their actions or
                // details differ.
                return id == other.id && title == other.title && type == other.type
            }
            return false
        }

        override fun hashCode(): Int {
            // Agrees with equals by hashing only id, title and type; for id 1 and type 2 the
            // result is (31 + title hash) * 31 + 2, wrapping on Int overflow.
            return ((id * 31) + title.hashCode()) * 31 + type
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Utf8Codec.decryptString(byteArrayOf(), 183)).append(id)
                .append(StringDecoder.decode(byteArrayOf(), 35)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 7)).append(type)
            return MessageFormatter.build(byteArrayOf(68), 109, builder)
        }
    }

    inner class ItemHolder(binding: RedPacketTipDialog) : BaseBindingHolder<MenuItem, RedPacketTipDialog>(binding),
        View.OnClickListener {
        override fun bind(item: MenuItem, position: Int) {
            // Each bind registers the holder again as the container's click listener and applies
            // the item to the views at once through executePendingBindings.
            binding.itemContainer.setOnClickListener(this)
            binding.setItem(item)
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            // The item is read from the binding at click time, so a recycled holder runs the
            // action of the row it last bound; with no item, nothing runs.
            binding.item?.apply {
                action.run()
            }
        }
    }

    inner class AboutAdapter(context: Context) : BaseBindingAdapter<MenuItem>(context) {
        override fun getItemViewType(position: Int): Int {
            // Throws when the position has no item; the type only separates view pools, because
            // onCreateViewHolder inflates the same layout for every type.
            return getItem(position)!!.type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Unchecked cast; every holder here comes from onCreateViewHolder, which always
            // returns an ItemHolder.
            val bindingHolder = holder as BaseBindingHolder<MenuItem, *>
            val item = getItem(position)
            if (item != null) {
                bindingHolder.bind(item, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding: RedPacketTipDialog =
                DataBindingUtil.inflate(inflater, R.layout.open_item_about_opt2, parent, false)
            return ItemHolder(itemBinding)
        }
    }
}
