package app.scan.scanner

import app.media.model.ResultCallback as EntryCallback
import app.data.remote.model.ItemDetail
import app.media.model.MenuItem

/**
 * スキャン戦略インターフェース。
 */
fun interface ScanListener {
    /**
     * @param scanTargetsByPackage パッケージ名をキー、処理対象エントリリストを値とするマップ。
     * @param onProgress パッケージごとのスキャン結果を通知するコールバック。
     * @param scannerTypeId スキャナー種類ID。通知する [MenuItem] にそのまま設定される。
     */
    fun scanPackages(
        scanTargetsByPackage: Map<String, List<ItemDetail>>,
        onProgress: EntryCallback<MenuItem>,
        scannerTypeId: Int
    )
}
