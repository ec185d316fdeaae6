package app.sdk.dp.init.core.store

import app.sdk.dp.init.core.model.InitParam

/** The start parameters that the content SDK runs with. */
object InitParamStore {
    var current: InitParam = InitParam()
}
