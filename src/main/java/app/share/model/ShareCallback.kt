package app.share.model

import android.content.Context
import app.http.request.model.Request2

interface ShareCallback {
    fun onStop()
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun setRetry(retry: Boolean)
    fun onShareStart(context: Context, request: Request2)
    fun onShareFinish(context: Context, request: Request2)
    fun onShareError(context: Context, request: Request2)
    fun onShareCancel(context: Context, message: ShareMessage)
    fun onShareSuccess(context: Context, message: ShareMessage)
    fun onShareClick(context: Context, message: ShareMessage)

    /** Told how a reload of the news list page of this channel ended. */
    fun onResult(success: Boolean) {}
}
