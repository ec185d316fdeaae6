/*
 * Builds a debug screen whose checkbox starts from a stored boolean and whose list rows each show
 * a name plus a value computed by a suspend function. onCreateView must run first, because it
 * creates the binding that getRecyclerView reads. Every row in buildState extends BaseItem.
 * BaseItem.resolveValue looks up the current config and its feed config, and returns a fallback
 * string if either is null. Only when both are present does it hand them to the row's renderValue.
 */
package app.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.FeedConfig
import app.bootstrap.AppBootstrap
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.console.config.AppConfig as AppContext
import app.console.config.ConfigProvider
import app.constants.AppConstants
import app.databinding.console.ConsoleBaseBinding
import app.kit.storage.readBoolean
import app.kit.update.UpdateManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Debug console fragment. Shows a checkbox bound to a stored flag and a list
 * of items whose values are resolved by suspend functions from the current
 * config.
 */
class ConsoleFragment : AudioAdapter() {

    /**
     * lateinit: reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleBaseBinding.inflate(inflater, container, false)
        // If nothing is stored under the key, the box starts unchecked.
        binding.checkbox.isChecked = readBoolean(AppConstants.textC, false)
        // The listener is attached after isChecked is set, so restoring the stored state does not
        // fire it.
        binding.checkbox.setOnCheckedChangeListener(ToggleListener.instance)
        return binding
    }

    override suspend fun buildState(): ArrayList<ConsoleItem> {
        val items = ArrayList<ConsoleItem>(2)
        submit(items, DeviceItem())
        submit(items, TitleItem())
        submit(items, VersionItem())
        return items
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onInit() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fixes T to FeedConfig, so each subclass's renderValue receives the feed config typed as
     * FeedConfig.
     */
    abstract class NamedItem(name: CharSequence) : BaseItem<FeedConfig>(name)

    class DeviceItem : NamedItem(StringDecoder.decode(byteArrayOf(), 19)) {
        override suspend fun renderValue(ctx: AppContext, config: FeedConfig): CharSequence {
            return AppBootstrap.checkSdkState().toString()
        }
    }

    class TitleItem : NamedItem(oOooO00O.o0o00o(byteArrayOf(), 71)) {
        override suspend fun renderValue(ctx: AppContext, config: FeedConfig): CharSequence {
            return MessageFormatter.format(config.shareTitle, 's')
        }
    }

    class VersionItem : NamedItem(StringDecoder.decode(byteArrayOf(), 148)) {
        override suspend fun renderValue(ctx: AppContext, config: FeedConfig): CharSequence {
            val remoteVersion = UpdateManager.current().latestVersion()
            // When latestVersion() returns null, the safe call yields null and the outer
            // toString() turns it into the text "null".
            return remoteVersion?.toString().toString()
        }
    }

    abstract class BaseItem<T>(name: CharSequence) : PromptItem(name) {
        override suspend fun resolveValue(): CharSequence {
            val ctx = ConfigProvider.current() ?: return StringDecoder.decode(byteArrayOf(), 219)
            val feed = ctx.feedConfig() ?: return StringDecoder.decode(byteArrayOf(), 33)
            // T is erased at runtime, so this cast checks nothing here; a wrong type would only
            // fail later, inside renderValue.
            @Suppress("UNCHECKED_CAST")
            val typed = feed as T
            return renderValue(ctx, typed)
        }

        abstract suspend fun renderValue(ctx: AppContext, config: T): CharSequence
    }

    companion object
}
