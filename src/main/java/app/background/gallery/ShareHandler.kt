/*
 * Takes a string from an RxJava stream and builds a map holding it, the stored position and one
 * fixed entry. If SocialAgentManager reports support for the value 1, those entries are merged
 * into a second map that already holds two entries of its own, and that map is shared. Otherwise a
 * short toast is shown and nothing is shared.
 */
package app.background.gallery

import android.annotation.SuppressLint
import android.widget.Toast
import app.account.session.AccountManager2
import app.core.di.AppComponentHolder as AppComponents
import app.social.agent.SocialAgentManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO
import java.util.HashMap

class ShareHandler(
    private val position: Int,
    private val owner: AccountManager2,
) : oOO0o0OO<Any> {

    @SuppressLint("WrongConstant")
    override fun accept(data: Any) {
        data as String
        val returnExtra = hashMapOf<String, String>()
        returnExtra[oOooO00O.o0o00o(byteArrayOf(), 71)] = data
        returnExtra[StringCodec.decode(byteArrayOf(), 110)] = position.toString()
        returnExtra[oOooO00O.o0o00o(byteArrayOf(), 0)] = StringCodec.decode(byteArrayOf(), 81)
        if (SocialAgentManager.getInstance().isSupportSocialAgent(1)) {
            val shareExtra = HashMap<String, String>()
            shareExtra[oOooO00O.o0o00o(byteArrayOf(), 159)] = StringCodec.decode(byteArrayOf(), 147)
            shareExtra[StringCodec.decode(byteArrayOf(), 148)] = position.toString()
            // Copying returnExtra last means its values overwrite any equal key already set in
            // shareExtra.
            for (key in returnExtra.keys) {
                shareExtra[key] = returnExtra.getValue(key)
            }
            SocialAgentManager.getInstance().share(shareExtra)
        } else {
            val appComponent = AppComponents.baseAppComponent
            // Duration 0 is Toast.LENGTH_SHORT; passing the raw constant is why accept carries the
            // WrongConstant suppression.
            Toast.makeText(appComponent.context(), oOooO00O.o0o00o(byteArrayOf(), 108), 0).show()
        }
    }
}
