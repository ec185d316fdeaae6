/*
 * Holds the default MMKV key-value store, obtained through CoroutineUtils.lazyInit.
 */
package app.storage3

import app.feed.request.CoroutineUtils
import com.tencent.mmkv.MMKV

object MmkvHolder {
    val mmkv = CoroutineUtils.lazyInit { MMKV.defaultMMKV() }
}
