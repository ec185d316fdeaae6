/*
 * Holds the running and cancelled flags that subclasses check during a scan, plus a shared builder
 * that turns scan results into DownloadItem values.
 */
package app.scan.scanner

import android.net.Uri
import app.media.model.DownloadItem
import java.util.concurrent.atomic.AtomicBoolean

/**
 * スキャナーの共通基底クラス。
 *
 * [buildItem] で [DownloadItem] を構築する。
 */
abstract class BaseScanner : ScanListener {

    /** スキャナーが実行中かどうかを追跡するフラグ。false にするとパッケージの走査ループが中断する。 */
    @JvmField
    val running = AtomicBoolean(true)

    /** キャンセル指示フラグ。[AppScanner.scanPackages] 開始時に立っていればリセットして何もせずに戻る。 */
    @JvmField
    val cancelled = AtomicBoolean(false)

    /**
     * Maps results onto DownloadItem's positional constructor, replacing a null label or path with
     * an empty string and fixing the sixth argument at 0.
     */
    fun buildItem(
        status: Int,
        pkgFlags: Int,
        category: String,
        path: String?,
        label: String?,
        size: Long,
        origin: String,
        uri: Uri?
    ) = DownloadItem(
        category,
        status,
        pkgFlags,
        label ?: "",
        path ?: "",
        0L,
        size,
        origin,
        uri = uri
    )
}
