package app.welcome.confirm

import app.base.lib.common.dialog.BaseDialog
import app.startup.storage.KvStore
import app.base.lib.common.util.screen.ScreenUtils
import app.bootstrap.EventDispatcher
import app.loader.ActivityNavigator
import app.callbacks.LayoutIds
import app.open.main.databinding.WelcomeConfirmBinding
import app.open.main.prefs.SpUtils
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt
import androidx.databinding.ViewDataBinding as oOO0oo00_2
import androidx.lifecycle.ViewModelProvider as oOO000o0
import androidx.lifecycle.ViewModel as oo00o000
import oOooOoO.oo0ooOoo.o0o0OOOO

class WelcomeDialog : BaseDialog() {

    companion object {
    }

    private lateinit var binding: WelcomeConfirmBinding

    // Looks up the activity-scoped view model in the store, creating it on first use.
    private val viewModel: ConfirmViewModel by lazy {
        val activity = requireActivity()
        val factory: Any = oOO000o0.oOO0o0OO()
        val store: o0o0OOOO = activity.viewModelStore
        val canonicalName = ConfirmViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var existing: oo00o000? = store.oOooO00O.get(key)
        if (ConfirmViewModel::class.java.isInstance(existing)) {
            if (factory is oOO000o0.O00000O0_2) {
                factory.oOoOO000(existing)
            }
        } else {
            existing = if (factory is oOO000o0.o0OoooOo) factory.o0OoooOo<ConfirmViewModel>(key, ConfirmViewModel::class.java) else (factory as oOO000o0.oOO0o0OO).oOooO00O(
                ConfirmViewModel::class.java
            )
            val previous = store.oOooO00O.put(key, existing)
            previous?.O00000O0()
        }
        existing as ConfirmViewModel
    }

    override fun getDialogWidth() = 0.8f.times(ScreenUtils.getScreenWidth()).roundToInt()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): oOO0oo00_2 {
        binding = oOO0oo00_2.oo00oo00(inflater, LayoutIds.open__layout_welcome1_confirm, group, false, null) as WelcomeConfirmBinding
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EventDispatcher.broadcast(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 217), mapOf(
                    Pair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 87), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 2))))
                dispatchResult(-1)
                val currentTimeMillis = System.currentTimeMillis()
                SpUtils.getInstance().setConfirmTime(currentTimeMillis)
                KvStore.putLong(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 141), currentTimeMillis)
                ActivityNavigator.PermissionChecker.onConfirmed()
                dismissAllowingStateLoss()

            }
        })
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EventDispatcher.broadcast(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 160), mapOf(
                    Pair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 85), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 38))))
                dispatchResult(-2)
                dismissAllowingStateLoss()
            }
        })
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding.tvContent.text =
                viewModel.formatContent(binding.tvContent.text)
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.broadcast(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 33), mapOf(
            Pair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 15), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 50))))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
