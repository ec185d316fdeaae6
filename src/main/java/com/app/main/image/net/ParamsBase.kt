package com.app.main.image.net

import com.tencentcloudapi.common.AbstractModel

/** A cloud API model (the SDK's [AbstractModel]) that lays its fields out with [fillParams]. */
abstract class ParamsBase : AbstractModel() {

    abstract fun fillParams(params: HashMap<String, String>, prefix: String)

    override fun toMap(map: HashMap<String, String>, prefix: String) = fillParams(map, prefix)

    protected fun <V> putParam(params: HashMap<String, String>, key: String, value: V) = setParamSimple(params, key, value)
}
