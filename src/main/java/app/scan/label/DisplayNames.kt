package app.scan.label

import app.data.remote.model.ItemDetail

/**
 * [ItemDetail] エントリから表示用名前を取得する。
 */
object DisplayNames {
    val instance: DisplayNames get() = this


    /**
     * [item] に対応する表示名を返す。
     * [ItemDetail.token] が空でなければそれを優先し、
     * 未設定または空の場合は [ItemDetail.status] を使用する。
     */
    fun displayName(item: ItemDetail): String? = item.token.let { if (it.isNullOrEmpty()) item.status else it }
}
