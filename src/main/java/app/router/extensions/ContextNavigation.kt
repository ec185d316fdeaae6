package app.router.extensions

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** [navigateWithConfig] called on the context, as the WeChat speed card calls it. */
fun Context.navigateWithConfig(path: String, config: (Postcard) -> Unit) {
    navigateWithConfig(this, path, config)
}
