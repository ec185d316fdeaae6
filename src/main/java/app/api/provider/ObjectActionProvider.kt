/*
 * ARouter provider contract whose doThings action receives one arbitrary data object.
 */
package app.api.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface ObjectActionProvider : IProvider {
    fun doThings(data: Any)
}
