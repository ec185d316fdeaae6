/*
 * ARouter provider contract exposing a single argument-free doThings action.
 */
package app.api.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface ActionProvider : IProvider {
    fun doThings()
}
