/*
 * ARouter provider that opens an H5 draw screen, returning a Boolean result.
 */
package app.h5

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface H5DrawProvider : IProvider {
    fun openH5Draw(context: Context): Boolean
}
