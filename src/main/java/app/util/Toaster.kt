package app.util

import app.toast.ToastUtils

/** Short messages for the user: [Logger] shows them as the app's toast. */
object Toaster {
    object Logger {
        fun show(message: String) = ToastUtils.showToast(message)
    }
}
