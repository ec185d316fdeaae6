package app.binding3

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.h5.H5DrawProvider
import com.alibaba.android.arouter.facade.annotation.Route
import ads.webdraw.WebDrawActivity

@Route(path = "/h5/play")
class H5DrawProviderImpl : H5DrawProvider {

    override fun init(context: Context) {
    }

    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, WebDrawActivity::class.java)

        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }

    }


}
